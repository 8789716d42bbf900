/*
 * Adapts a Forge ItemStack to the library's IItemStack, passing count, shrink, copy and emptiness
 * through to the wrapped stack. combine mutates this wrapper, and when this stack is empty it
 * swaps in a new ItemStack, so code holding the old ItemStack reference won't see the merge.
 */
package com.zaltabex.machinelib.version.mc1122.item;

import com.zaltabex.machinelib.api.item.IItem;
import com.zaltabex.machinelib.api.item.IItemStack;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemStackWrapper implements IItemStack {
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
        // Moves what fits of other (same item and tags, up to the stack limit) into this stack and
        // returns the rest.
        ItemStack o = ((ItemStackWrapper) other).stack;
        // other must be an ItemStackWrapper, or the cast throws. An empty stack accepts anything,
        // while a non-empty one that can't stack with o returns other itself, not a copy.
        if (!stack.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, o)) return other;
        // Room is measured against o's func_77976_d limit. For example, 40 here, 30 in o and a
        // limit of 64 give fit = min(30, 24) = 24 and a remainder of 6. Math.max holds fit at 0
        // when this stack already exceeds the limit.
        int fit = Math.max(0, Math.min(o.func_190916_E(), o.func_77976_d() - stack.func_190916_E()));
        // With simulate set, neither branch runs, yet the same remainder is computed and returned.
        if (!simulate && stack.func_190926_b()) stack = ItemHandlerHelper.copyStackWithSize(o, fit);
        else if (!simulate) stack.func_190917_f(fit);
        // The remainder is always a new wrapper, even when fit took everything and its size is 0.
        return new ItemStackWrapper(ItemHandlerHelper.copyStackWithSize(o, o.func_190916_E() - fit));
    }

    @Override
    public IItemStack copy() {
        return new ItemStackWrapper(stack.func_77946_l());
    }

    @Override
    public boolean isEmpty() {
        return stack.func_190926_b();
    }
}
