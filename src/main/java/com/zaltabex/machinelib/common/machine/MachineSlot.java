/*
 * Fields are final and set once; the three-argument constructor uses a validator that returns true
 * for every stack.
 */
package com.zaltabex.machinelib.common.machine;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/**
 * Slot contains the pos, capacity and validator for the slot
 */
public class MachineSlot {

	public final int Xoff;
	public final int Yoff;
	public final int capacity;
	public final Predicate<ItemStack> isValid;
	
	
	public MachineSlot(int cap, int Xoff, int Yoff, Predicate<ItemStack> isValid) {
		this.Xoff = Xoff;
		this.Yoff = Yoff;
		this.capacity = cap;
		this.isValid = isValid;
	}
	
	public MachineSlot(int cap, int Xoff, int Yoff) {
		this(cap, Xoff, Yoff, item -> true);
	}
	
}
