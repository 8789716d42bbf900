package com.zaltabex.machinelib.common;

import net.minecraftforge.items.ItemStackHandler;

/**
 * The item handler of machines and containers; MachineStackHandler adds the per-slot rules.
 */
public class BetterStackHandler extends ItemStackHandler {

	public BetterStackHandler(int size) {
		super(size);
	}

}
