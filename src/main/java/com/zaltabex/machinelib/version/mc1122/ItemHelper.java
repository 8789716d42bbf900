/*
 * Builds a new ItemStackWrapper around the shared ItemStack.field_190927_a on every call, so
 * callers never share a wrapper.
 */
package com.zaltabex.machinelib.version.mc1122;

import com.zaltabex.machinelib.api.item.IItemHelper;
import com.zaltabex.machinelib.api.item.IItemStack;
import com.zaltabex.machinelib.version.mc1122.item.ItemStackWrapper;

import net.minecraft.item.ItemStack;

public class ItemHelper implements IItemHelper {

	@Override
	public IItemStack emptyStack() {
		return new ItemStackWrapper(ItemStack.field_190927_a);
	}

}
