package com.zaltabex.machinelib.common.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/**
 * An IMachine recipe allowing for users to modify stored Item's data based on
 * ingredients that are input.
 *
 */
public abstract class ItemModificationRecipe extends MachineRecipe {

	/**
	 * These are set by every matches call and read later by getItemOutputs, so the outputs reflect
	 * the most recent check.
	 */
	protected List<ItemStack> lastToolInputs;
	protected List<ItemStack> lastItemInputs;
	protected List<String> lastTextInputs;
	protected Predicate<ItemStack> isInput;

	/**
	 * @param isInput
	 *            is a predicate that reports true if the input is the item meant to
	 *            be modified. If more than one ItemStack matches, the first one
	 *            found in the inputs is modified.
	 * @param time
	 *            represents how long it takes to perform this recipe.
	 */
	public ItemModificationRecipe(Predicate<ItemStack> isInput, int time) {
		super(time);
		this.isInput = isInput;
	}

	@Override
	public boolean matches(List<ItemStack> containerItemInputs, List<ItemStack> containerItemToolInputs,
			List<FluidStack> containerFluidInputs, List<String> containerTextInputs) {
		// The inputs are kept even when the check fails, which means a failed check still changes
		// what getItemOutputs returns.
		this.lastItemInputs = containerItemInputs;
		this.lastToolInputs = containerItemToolInputs;
		this.lastTextInputs = containerTextInputs;

		return super.matches(containerItemInputs, containerItemToolInputs, containerFluidInputs, containerTextInputs);
	}

	@Override
	public List<ItemStack> getItemOutputs() {
		// Before any matches call, the fixed outputs of the base recipe are used.
		if (lastItemInputs != null) {
			List<ItemStack> out = new ArrayList<ItemStack>();
			// Exactly one output is made, built from the first input that passes isInput.
			out.add(getOutput(getOriginStack(lastItemInputs), lastTextInputs));
			return out;
		}
		return super.getItemOutputs();
	}

	/**
	 * Gets the modified ItemStack. Text inputs are provided so it's possible to do
	 * something such as have an item become renamed via text input. It's up to the
	 * developer to define what their text inputs look like. Note that you can also
	 * perform checks for forbidden or required text if you prefer to do validation
	 * there.
	 * 
	 * @param origin
	 *            is the item found via the isInput predicate used in the
	 *            constructor.
	 * @param text
	 *            is the list of text inputs last passed to matches.
	 * @return an ItemStack which will be output directly.
	 */
	public abstract ItemStack getOutput(ItemStack origin, List<String> text);

	/**
	 * Utility method which will get the defined origin stack.
	 * 
	 * @param stacks
	 *            is the provided ItemStacks.
	 * @return the origin stack.
	 */
	protected ItemStack getOriginStack(List<ItemStack> stacks) {
		// A null list and a list with no match both fall through to the fallback stack.
		if (stacks != null) {
			for (ItemStack stack : stacks) {
				if (isInput.test(stack))
					return stack;
			}
		}
		return ItemStack.field_190927_a;
	}

}
