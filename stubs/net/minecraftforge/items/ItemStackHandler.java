// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/** A row of slots; a slot takes what isItemValid allows, up to 64 and the item's own stack limit. */
public class ItemStackHandler implements IItemHandler {
	private NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	/** Returns what did not fit; with simulate nothing changes. */
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack here = stacks.get(slot);
		if (stack.func_190926_b() || !isItemValid(slot, stack)
				|| (!here.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, here))) {
			return stack;
		}
		int moved = Math.min(Math.min(64, stack.func_77976_d()) - here.func_190916_E(), stack.func_190916_E());
		if (moved <= 0) {
			return stack;
		}
		if (!simulate) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, here.func_190916_E() + moved));
		}
		return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
	}

	/** Takes up to amount out of the slot. */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = stacks.get(slot);
		int moved = Math.min(amount, here.func_190916_E());
		if (moved <= 0) {
			return ItemStack.field_190927_a;
		}
		if (!simulate) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(here, here.func_190916_E() - moved));
		}
		return ItemHandlerHelper.copyStackWithSize(here, moved);
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	/** Saved as {size, items: {"<slot>": stack}} for the filled slots. */
	public NBTTagCompound serializeNBT() {
		NBTTagCompound items = new NBTTagCompound();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				items.func_74782_a(Integer.toString(i), stacks.get(i).func_77955_b(new NBTTagCompound()));
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("items", items);
		nbt.func_74768_a("size", stacks.size());
		return nbt;
	}

	/** The saved size, if any, replaces this one. */
	public void deserializeNBT(NBTTagCompound nbt) {
		if (nbt.func_150296_c().contains("size")) {
			stacks = NonNullList.func_191197_a(nbt.func_74762_e("size"), ItemStack.field_190927_a);
		}
		NBTTagCompound items = nbt.func_74775_l("items");
		for (String key : items.func_150296_c()) {
			stacks.set(Integer.parseInt(key), new ItemStack(items.func_74775_l(key)));
		}
	}
}
