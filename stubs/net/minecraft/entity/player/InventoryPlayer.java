// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** The player's 36 stacks (0..8 the hotbar) and the stack held by the mouse. */
public class InventoryPlayer implements IInventory {
	private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	private ItemStack mouse = ItemStack.field_190927_a;

	// getDisplayName: the inventory's title in screens
	public ITextComponent func_145748_c_() {
		return new TextComponentString("Inventory");
	}

	// getItemStack: the stack held by the mouse
	public ItemStack func_70445_o() {
		return mouse;
	}

	// setItemStack
	public void func_70437_b(ItemStack stack) {
		this.mouse = stack;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack in = stacks.get(index);
		ItemStack out = in.func_77946_l();
		out.func_190920_e(Math.min(count, in.func_190916_E()));
		in.func_190918_g(out.func_190916_E());
		return out;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
	}
}
