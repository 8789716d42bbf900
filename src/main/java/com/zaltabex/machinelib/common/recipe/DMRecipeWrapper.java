/*
 * Adapts any IRecipeHelper into a JEI recipe wrapper. The constructor reads the recipe's input and
 * output lists once. getIngredients then hands them to JEI, with item and tool inputs merged into
 * one item input list.
 */
package com.zaltabex.machinelib.common.recipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class DMRecipeWrapper implements IRecipeWrapper {

	List<List<ItemStack>> inputs;
	List<List<ItemStack>> Tinputs;
	List<List<FluidStack>> Finputs;
	List<ItemStack> outputs;
	List<FluidStack> Foutputs;

	public DMRecipeWrapper(IRecipeHelper recipe) {
		this.Tinputs = recipe.getItemToolInputs();
		this.inputs = recipe.getItemInputs();
		this.Finputs = recipe.getFluidInputs();
		this.outputs = recipe.getItemOutputs();
		this.Foutputs = recipe.getFluidOutputs();
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		// Item slots come first, then tool slots, so tools appear after ordinary items. The merged
		// list is set when either part is non-empty.
		List<List<ItemStack>> lists = new ArrayList<>();
		lists.addAll(inputs);
		lists.addAll(Tinputs);
		if (inputs != null && inputs.size() > 0)
			ingredients.setInputLists(VanillaTypes.ITEM, lists);

		if (Tinputs != null && Tinputs.size() > 0)
			ingredients.setInputLists(VanillaTypes.ITEM, lists);
		if (Finputs != null && Finputs.size() > 0)
			ingredients.setInputLists(VanillaTypes.FLUID, Finputs);
		// Each category is skipped when empty, so JEI never receives an empty fluid or output
		// list.
		if (outputs != null && outputs.size() > 0)
			ingredients.setOutputs(VanillaTypes.ITEM, outputs);
		if (Foutputs != null && Foutputs.size() > 0)
			ingredients.setOutputs(VanillaTypes.FLUID, Foutputs);
	}

}
