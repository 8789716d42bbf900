// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block::getRegistryName);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item::getRegistryName);
}
