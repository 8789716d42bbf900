package com.zaltabex.machinelib.common;

import com.zaltabex.machinelib.common.machine.MachineSlot;

import java.util.List;

import net.minecraft.item.ItemStack;

public class MachineStackHandler extends BetterStackHandler {

	List<MachineSlot> slots;

	public MachineStackHandler(int size, List<MachineSlot> slots) {
		super(size);
		this.slots = slots;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// The slot's own predicate decides validity, so slots needs an entry for every slot index.
		return slots.get(slot).isValid.test(stack);
	}

}
