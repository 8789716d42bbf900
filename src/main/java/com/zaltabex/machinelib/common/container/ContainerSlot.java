/*
 * A machine slot whose default validator accepts only stacks for which func_77976_d returns more
 * than 1; the second constructor takes any predicate instead.
 */
package com.zaltabex.machinelib.common.container;

import com.zaltabex.machinelib.common.machine.MachineSlot;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class ContainerSlot extends MachineSlot{

	protected static final Predicate<ItemStack> DEF = (ItemStack stack) ->{
		return stack.func_77976_d() > 1;	
	};
	
	public ContainerSlot(int cap, int Xoff, int Yoff) {
		super(cap, Xoff, Yoff, DEF);
	}
	
	public ContainerSlot(int cap, int Xoff, int Yoff, Predicate<ItemStack> pred) {
		super(cap, Xoff, Yoff, pred);
	}

}
