// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /** Air: the item of an empty stack. */
    public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");
}
