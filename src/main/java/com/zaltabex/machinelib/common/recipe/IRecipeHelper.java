/*
 * Exposes a recipe's inputs and outputs as plain stack lists for display. Each inner input list
 * holds the alternative stacks accepted for one ingredient.
 */
package com.zaltabex.machinelib.common.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IRecipeHelper {
	public List<List<ItemStack>> getItemInputs();

	public List<List<ItemStack>> getItemToolInputs();

	public List<List<FluidStack>> getFluidInputs();

	public List<ItemStack> getItemOutputs();

	public List<FluidStack> getFluidOutputs();

}
