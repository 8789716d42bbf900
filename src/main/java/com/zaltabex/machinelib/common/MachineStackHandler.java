package com.zaltabex.machinelib.common;

import com.zaltabex.machinelib.common.machine.MachineSlot;

import java.util.List;

import net.minecraft.item.ItemStack;

public class MachineStackHandler extends BetterStackHandler {

	List<MachineSlot> s;

	public MachineStackHandler(int size, List<MachineSlot> s) {
		super(size);
		this.s = s;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// The slot's own predicate decides validity, so s needs an entry for every slot index.
		return s.get(slot).isValid.test(stack);
	}

}
