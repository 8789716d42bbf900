// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
	// spawnItemStack: the whole stack leaves as one item entity; the given stack is emptied
	public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
		if (stack.func_190926_b()) {
			return;
		}
		worldIn.func_72838_d(new EntityItem(worldIn, x + 0.5, y + 0.5, z + 0.5, stack.func_77946_l()));
		stack.func_190920_e(0);
	}
}
