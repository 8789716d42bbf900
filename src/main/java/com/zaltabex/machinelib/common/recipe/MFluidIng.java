/*
 * Fluid recipe ingredient that accepts any of several FluidStacks. A container stack is valid when
 * one entry has the same fluid and no more than its amount, and Consume subtracts that entry's
 * amount.
 */
package com.zaltabex.machinelib.common.recipe;

import com.zaltabex.machinelib.api.IMachineIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fluids.FluidStack;

public class MFluidIng implements IMachineIngredient<FluidStack> {

	private final List<FluidStack> base = new ArrayList<FluidStack>();

	public MFluidIng(FluidStack... stacks) {
		for (FluidStack stack : stacks) {
			if (stack != null)
				base.add(stack);
		}
	}

	@Override
	public void Consume(FluidStack stack) {
		stack.amount -= getStack(stack).amount;
	}

	@Override
	public boolean isValid(FluidStack stack) {
		return stack != null && stack.getFluid() != null && getStack(stack) != null;
	}

	protected FluidStack getStack(FluidStack stack) {
		for (FluidStack stack2 : base) {

			// The first entry that fits wins. For example, entries of water 1000 and water 500
			// checked against 700 water skip the 1000 and return the 500.
			if (stack2.isFluidEqual(stack) && stack2.amount <= stack.amount) {
				return stack2;
			}

		}
		return null;
	}

	@Override
	public List<FluidStack> get() {
		return base;
	}

}
