// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new BlockAir().setRegistryName("minecraft:air");
    public static final Block field_150354_m = new Block(Material.field_151576_e).setRegistryName("minecraft:sand");
}
