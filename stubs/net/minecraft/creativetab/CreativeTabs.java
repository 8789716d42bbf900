// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public class CreativeTabs {
    public static final CreativeTabs field_78031_c = new CreativeTabs("buildingBlocks");
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78013_b() { return label; }

    public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
}
