// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** The player's 36 stacks (0..8 the hotbar) and the stack held by the mouse. */
public class InventoryPlayer implements IInventory {
	// mainInventory
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	// currentItem: the selected hotbar slot
	public int field_70461_c;
	// player
	public EntityPlayer field_70458_d;
	private ItemStack mouse = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	// getCurrentItem
	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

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

	// addItemStackToInventory: merges into equal stacks, then empty slots; false when some is left
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack in = field_70462_a.get(i);
				if (pass == 1 && in.func_190926_b()) {
					field_70462_a.set(i, stack.func_77946_l());
					stack.func_190920_e(0);
				} else if (pass == 0 && !in.func_190926_b() && ItemStack.func_179545_c(in, stack) && ItemStack.func_77970_a(in, stack)) {
					int move = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
					if (move > 0) {
						in.func_190920_e(in.func_190916_E() + move);
						stack.func_190920_e(stack.func_190916_E() - move);
					}
				}
			}
		}
		return stack.func_190926_b();
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack in = field_70462_a.get(index);
		if (in.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack out = in.func_77946_l();
		out.func_190920_e(Math.min(count, in.func_190916_E()));
		in.func_190920_e(in.func_190916_E() - out.func_190916_E());
		if (in.func_190926_b()) {
			field_70462_a.set(index, ItemStack.field_190927_a);
		}
		return out;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}
}
