/*
 * Basic machine recipe built by chained add calls, with ordinary item, tool and fluid ingredients
 * each kept in their own list and outputs held as fixed stacks. matches and consume share one
 * pass, checkInputs, which pairs container stacks with ingredients. matches only tests the
 * pairing, while consume also calls Consume on each paired stack. The input getters turn
 * ingredients into lists of accepted stacks for display, and getOutputs packs the outputs into a
 * map keyed by stack class.
 */
package com.zaltabex.machinelib.common.recipe;

import com.google.common.collect.Maps;
import com.zaltabex.machinelib.ArrayUtils;
import com.zaltabex.machinelib.api.IMachineIngredient;
import com.zaltabex.machinelib.api.IMachineRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class MachineRecipe implements IRecipeHelper, IMachineRecipe {

	protected List<IMachineIngredient<ItemStack>> itemInputs = new ArrayList<IMachineIngredient<ItemStack>>();
	protected List<IMachineIngredient<ItemStack>> itemToolInputs = new ArrayList<IMachineIngredient<ItemStack>>();
	protected List<IMachineIngredient<FluidStack>> fluidInputs = new ArrayList<IMachineIngredient<FluidStack>>();
	protected List<ItemStack> itemOutputs = new ArrayList<ItemStack>();
	protected List<FluidStack> fluidOutputs = new ArrayList<FluidStack>();
	protected int time;

	public MachineRecipe(int time) {
		this.time = time;
	}

	protected boolean checkInputs(boolean simulate, List<ItemStack> containerItemInputs,
			List<ItemStack> containerItemToolInputs, List<FluidStack> containerFluidInputs) {
		// Satisfied ingredients are removed from this working list, so each ingredient is matched
		// by at most one container stack. The recipe matches only when all three working lists end
		// empty.
		List<IMachineIngredient<ItemStack>> itemInputsClone = ArrayUtils.copy(itemInputs,
				new ArrayList<IMachineIngredient<ItemStack>>());
		if (containerItemInputs != null) {

			// Greedy pass in container order: each stack takes the first remaining ingredient it
			// is valid for, then stops. Example: ingredients [A, B] and container [A stack,
			// unrelated stack, B stack] remove A, skip the unrelated stack, then remove B, giving
			// true. Container stacks that match nothing do not cause failure.
			for (ItemStack stack : containerItemInputs) {
				IMachineIngredient<ItemStack> toRemove = null;
				for (IMachineIngredient<ItemStack> ingredient : itemInputsClone) {
					IMachineIngredient<ItemStack> match = getMatch(stack, ingredient);
					if (match != null) {
						toRemove = ingredient;
						// In the consuming pass the stack is shrunk immediately, before later
						// stacks are checked.
						if (!simulate) {
							match.Consume(stack);
						}

						break;
					}
				}

				if (toRemove != null)
					itemInputsClone.remove(toRemove);

			}

		}

		// Tool stacks are paired only with tool ingredients, using the same rule as the item pass.
		List<IMachineIngredient<ItemStack>> toolInputsClone = ArrayUtils.copy(itemToolInputs,
				new ArrayList<IMachineIngredient<ItemStack>>());
		if (containerItemToolInputs != null) {

			for (ItemStack stack : containerItemToolInputs) {
				IMachineIngredient<ItemStack> toRemove = null;
				for (IMachineIngredient<ItemStack> ingredient : toolInputsClone) {
					IMachineIngredient<ItemStack> match = getMatch(stack, ingredient);
					if (match != null) {
						toRemove = ingredient;
						if (!simulate) {
							match.Consume(stack);
						}

						break;
					}
				}

				if (toRemove != null)
					toolInputsClone.remove(toRemove);

			}

		}

		List<IMachineIngredient<FluidStack>> fluidInputsClone = ArrayUtils.copy(fluidInputs,
				new ArrayList<IMachineIngredient<FluidStack>>());
		if (containerFluidInputs != null) {

			for (FluidStack stack : containerFluidInputs) {
				IMachineIngredient<FluidStack> toRemove = null;
				for (IMachineIngredient<FluidStack> ingredient : fluidInputsClone) {
					IMachineIngredient<FluidStack> match = getMatch(stack, ingredient);
					if (match != null) {
						toRemove = ingredient;
						if (!simulate) {
							match.Consume(stack);
						}

						break;
					}
				}

				if (toRemove != null)
					fluidInputsClone.remove(toRemove);

			}

		}
		// A recipe with no ingredients therefore matches any container contents, including null
		// lists.
		return itemInputsClone.size() == 0 && fluidInputsClone.size() == 0 && toolInputsClone.size() == 0;
	}

	@Override
	public boolean matches(List<ItemStack> containerItemInputs, List<ItemStack> containerItemToolInputs,
			List<FluidStack> containerFluidInputs, List<String> containerTextInputs) {
		// Text inputs are ignored here, while ItemModificationRecipe's override records them.
		return checkInputs(true, containerItemInputs, containerItemToolInputs, containerFluidInputs);
	}

	@Override
	public Map<Class<?>, List<?>> getOutputs() {
		Map<Class<?>, List<?>> outputs = Maps.newHashMap();
		// Items are read through getItemOutputs, so a subclass override is used. Fluids come
		// straight from the fluidOutputs field.
		List<ItemStack> itemOutputsClone = ArrayUtils.deepCopyI(getItemOutputs(), new ArrayList<ItemStack>());
		outputs.put(ItemStack.class, itemOutputsClone);
		List<FluidStack> fluidOutputsClone = ArrayUtils.deepCopyF(fluidOutputs, new ArrayList<FluidStack>());
		outputs.put(FluidStack.class, fluidOutputsClone);
		return outputs;
	}

	protected <T> IMachineIngredient<T> getMatch(T stack, IMachineIngredient<T> ingredient) {
		if (ingredient.isValid(stack)) {
			return ingredient;
		}
		return null;
	}

	/**
	 * All given stacks form one ingredient, and its alternatives are tried in order.
	 */
	public MachineRecipe addInput(boolean strict, ItemStack... input) {
		this.itemInputs.add(new MItemIng(strict, input));
		return this;
	}

	public MachineRecipe addInput(boolean strict, String name) {
		this.itemInputs.add(new MItemIng(strict, name));
		return this;
	}

	/**
	 * All given fluids become one ingredient with alternatives, and null entries are dropped by
	 * MFluidIng.
	 */
	public MachineRecipe addInput(FluidStack... input) {
		this.fluidInputs.add(new MFluidIng(input));
		return this;
	}

	public MachineRecipe addOutput(FluidStack... output) {
		this.fluidOutputs.addAll(Arrays.asList(output));
		return this;
	}

	public MachineRecipe addOutput(ItemStack... output) {
		this.itemOutputs.addAll(Arrays.asList(output));
		return this;
	}

	@Override
	public List<List<ItemStack>> getItemInputs() {
		// One inner list of accepted stacks per ingredient, in insertion order. For ore
		// ingredients this is the current ore dictionary list.
		List<List<ItemStack>> inputLists = new ArrayList<List<ItemStack>>();
		for (IMachineIngredient<ItemStack> ingredient : itemInputs) {
			inputLists.add(ingredient.get());
		}
		return inputLists;
	}

	@Override
	public List<List<ItemStack>> getItemToolInputs() {
		List<List<ItemStack>> inputLists = new ArrayList<List<ItemStack>>();
		for (IMachineIngredient<ItemStack> ingredient : itemToolInputs) {
			inputLists.add(ingredient.get());
		}
		return inputLists;
	}

	@Override
	public List<List<FluidStack>> getFluidInputs() {
		List<List<FluidStack>> inputLists = new ArrayList<List<FluidStack>>();
		for (IMachineIngredient<FluidStack> ingredient : fluidInputs) {
			inputLists.add(ingredient.get());
		}
		return inputLists;
	}

	@Override
	public List<ItemStack> getItemOutputs() {
		return itemOutputs;
	}

	@Override
	public List<FluidStack> getFluidOutputs() {
		return fluidOutputs;
	}

	@Override
	public int getTime() {
		return time;
	}

	@Override
	public void consume(List<ItemStack> stacks, List<ItemStack> toolStacks, List<FluidStack> fluids) {
		// Runs the same pairing as matches but consumes the paired stacks, and the boolean result
		// is discarded.
		checkInputs(false, stacks, toolStacks, fluids);
	}

	public MachineRecipe addToolInput(ToolIngredient toolIngredient) {
		this.itemToolInputs.add(toolIngredient);
		return this;
	}

	public MachineRecipe addInput(IMachineIngredient<ItemStack> ingredient) {
		this.itemInputs.add(ingredient);
		return this;
	}

	@Override
	public int ingredientCount() {

		// MachineRecipeHandler uses this total to prefer the most specific of several matching
		// recipes.
		return itemInputs.size() + fluidInputs.size() + itemToolInputs.size();
	}

}
