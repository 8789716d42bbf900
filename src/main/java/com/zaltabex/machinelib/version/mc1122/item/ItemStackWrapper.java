package com.zaltabex.machinelib.version.mc1122.item;

import com.zaltabex.machinelib.api.item.IItem;
import com.zaltabex.machinelib.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public class ItemStackWrapper implements IItemStack {
    /**
     * The stack is held by reference, so shrink changes the very stack the game uses rather than a
     * copy.
     */
    ItemStack stack;

    public ItemStackWrapper(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public int getCount() {
        return stack.func_190916_E();
    }

    @Override
    public void shrink(int amt) {
        stack.func_190918_g(amt);
    }

    @Override
    public IItem getItem() {
        return null;
    }

    @Override
    public IItemStack combine(IItemStack other, boolean simulate) {
        return null;
    }

    @Override
    public IItemStack copy() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
