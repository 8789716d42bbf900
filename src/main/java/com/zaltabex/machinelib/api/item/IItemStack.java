/*
 * Counted item stack that Inventory combines, copies, shrinks and tests for emptiness.
 */
package com.zaltabex.machinelib.api.item;

public interface IItemStack {
    int getCount();
    void shrink(int num);
    IItem getItem();
    IItemStack combine(IItemStack with, boolean simulate);
    IItemStack copy();
    boolean isEmpty();
}
