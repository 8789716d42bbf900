// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
	<T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

	<T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);

	<T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

	<T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
