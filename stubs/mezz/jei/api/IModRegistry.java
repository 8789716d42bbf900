// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

public interface IModRegistry {
	void addRecipes(Collection<?> recipes, String recipeCategoryUid);

	<T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);
}
