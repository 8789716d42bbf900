/*
 * Recipe registry for machines: addRecipe only stages a recipe, and initRecipes moves staged
 * recipes into the live list. getResult searches only the live list, so recipes added since the
 * last initRecipes stay invisible until it runs again. getResult also caches the recipe it last
 * returned and tries that one first.
 */
package com.zaltabex.machinelib.common.recipe;

import com.zaltabex.machinelib.api.IMachineRecipe;
import com.zaltabex.machinelib.api.IRecipeHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class MachineRecipeHandler implements IRecipeHandler {

	private final List<IMachineRecipe> recipeList = new ArrayList<IMachineRecipe>();
	private final List<IMachineRecipe> stagedRecipes = new ArrayList<IMachineRecipe>();
	/**
	 * Holds the previous getResult answer, or null when nothing matched.
	 */
	private IMachineRecipe last = null;

	@Override
	public void initRecipes() {
		// Staged recipes are moved, so a second call (one per machine sharing this handler) adds
		// only recipes staged since the first.
		recipeList.addAll(stagedRecipes);
		stagedRecipes.clear();
	}

	@Override
	public Collection<?> getRecipes() {
		return recipeList;
	}

	@Override
	public IMachineRecipe getResult(List<ItemStack> containerItemInputs, List<ItemStack> containerItemToolInputs,
			List<FluidStack> containerFluidInputs, List<String> text) {
		// A cached recipe that still matches is returned without comparing its ingredient count
		// against other recipes.
		if (last != null && last.matches(containerItemInputs, containerItemToolInputs, containerFluidInputs, text)) {
			return last;
		} else {
			// Prefer the matching recipe with the most ingredients.
			int ingredients = 0;
			IMachineRecipe ret = null;
			for (IMachineRecipe recipe : recipeList) {
				if (recipe.matches(containerItemInputs, containerItemToolInputs, containerFluidInputs, text)) {
					int count = recipe.ingredientCount();
					// Ties keep the earlier recipe, so counts 2, 3, 3 select the first recipe with
					// 3. Only while the best count is still 0 does any later match replace it.
					if (count > ingredients || ingredients == 0) {
						ingredients = count;
						ret = recipe;
					}
				}

			}

			last = ret;
			return ret;
		}

	}

	@Override
	public void addRecipe(IMachineRecipe recipe) {
		stagedRecipes.add(recipe);
	}

	@Override
	public int getFuelValue(ItemStack ingredient) {
		return 0;
	}

	@Override
	public int getFuelValue(FluidStack ingredient) {
		return 0;
	}

}
