/*
 * Slot rule deciding whether a given item stack may be inserted.
 */
package com.zaltabex.machinelib.api;

import net.minecraft.item.ItemStack;

public interface ISlot {
    boolean canInsert(ItemStack itemStack);
}
