package com.zaltabex.machinelib.version.mc1122;

import com.zaltabex.machinelib.api.item.IItemHelper;
import com.zaltabex.machinelib.api.item.IItemStack;

public class ItemHelper implements IItemHelper {

	@Override
	public IItemStack emptyStack() {
		// Returns null as the empty stack; callers must check for null.
		return null;
	}

}
