// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** A stackable item with the same item, damage and tag: the two may share one stack. */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return a.func_77985_e() && ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
