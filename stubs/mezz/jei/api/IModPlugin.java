// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
	default void registerCategories(IRecipeCategoryRegistration registry) {
	}

	default void register(IModRegistry registry) {
	}
}
