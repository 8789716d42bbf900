/*
 * Slot-indexed item storage whose insert and extract each take a simulate flag.
 */
package com.zaltabex.machinelib.api.item;

public interface ItemHandler {
    int getSlots();
    IItemStack insert(IItemStack toInsert,boolean simulate);
    IItemStack getStackInSlot(int slot);
    IItemStack extract(int slot,boolean simulate);
}
