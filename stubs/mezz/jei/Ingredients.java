// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

/** What a recipe wrapper gives: input lists (one list per slot) and outputs, by ingredient type. */
public class Ingredients implements IIngredients {
	private final Map<IIngredientType<?>, List<?>> inputs = new HashMap<>();
	private final Map<IIngredientType<?>, List<?>> outputs = new HashMap<>();

	@Override
	public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs) {
		this.inputs.put(ingredientType, new ArrayList<>(inputs));
	}

	@Override
	public <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs) {
		List<List<T>> lists = new ArrayList<>();
		for (T t : outputs) {
			List<T> one = new ArrayList<>();
			one.add(t);
			lists.add(one);
		}
		this.outputs.put(ingredientType, lists);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
		return (List<List<T>>) inputs.getOrDefault(ingredientType, new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) {
		return (List<List<T>>) outputs.getOrDefault(ingredientType, new ArrayList<>());
	}
}
