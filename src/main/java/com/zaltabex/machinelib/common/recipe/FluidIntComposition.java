/*
 * Pairs a Fluid with an integer amount, both fixed at construction and read back through getters.
 */
package com.zaltabex.machinelib.common.recipe;

import net.minecraftforge.fluids.Fluid;

public class FluidIntComposition {
	private Fluid input;
	private int amt;
	public FluidIntComposition(Fluid input,int amt) {
		this.input = input;
		this.amt = amt;
	}
	public int getAmt() {
		return amt;
	}
	public Fluid getFluid() {
		return input;
	}

}
