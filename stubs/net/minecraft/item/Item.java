// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item {
    /** Every item by its registry name; an item enters when it is given its name. */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

    int maxStackSize = 64;
    int maxDamage;
    private ResourceLocation registryName;

    /** The block's ItemBlock, or air when it has none. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    // without a domain, the mod being loaded names it (as Forge does)
    public final Item setRegistryName(String name) { return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? net.minecraftforge.fml.common.Loader.activeModId() + ":" + name : name)); }

    public final Item setRegistryName(String domain, String path) { return setRegistryName(new ResourceLocation(domain, path)); }

    public final Item setRegistryName(ResourceLocation name) {
        this.registryName = name;
        field_150901_e.func_82595_a(name, this);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    /** The creative tab only places the item in the creative screen, which is not rebuilt. */
    public Item func_77637_a(CreativeTabs tab) { return this; }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public Item func_77656_e(int max) {
        this.maxDamage = max;
        return this;
    }

    /** A font of the item's own for drawing its stacks; null means the screen's font. */
    public FontRenderer getFontRenderer(ItemStack stack) { return null; }

    /** The capabilities a new stack of this item carries (none here). */
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) { return null; }

    @Override
    public String toString() { return registryName == null ? super.toString() : registryName.toString(); }
}
