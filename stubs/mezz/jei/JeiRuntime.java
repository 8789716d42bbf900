// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import net.minecraft.util.ResourceLocation;

/**
 * The registry JEI hands to the plugins, and the entry point the loader calls on the client start
 * with the @JEIPlugin classes.
 */
public class JeiRuntime implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper {

	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<String, List<Object>> recipes = new HashMap<>();
	public final Map<String, Map<Class<?>, IRecipeWrapperFactory<?>>> factories = new HashMap<>();

	/** Makes each plugin, then calls registerCategories on all of them, then register on all. */
	public static JeiRuntime start(Collection<Class<?>> pluginClasses) {
		JeiRuntime rt = new JeiRuntime();
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : pluginClasses) {
			try {
				plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		for (IModPlugin p : plugins)
			p.registerCategories(rt);
		for (IModPlugin p : plugins)
			p.register(rt);
		return rt;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		for (IRecipeCategory<?> c : recipeCategories)
			categories.put(c.getUid(), c);
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
		// This stub's drawable only records the texture location and rectangle and draws nothing,
		// whereas JEI's drawable from createDrawable renders that part of the texture.
		return new Drawable(resourceLocation, u, v, width, height);
	}

	@Override
	public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
		this.recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).addAll(recipes);
	}

	@Override
	public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid) {
		factories.computeIfAbsent(recipeCategoryUid, k -> new LinkedHashMap<>()).put(recipeClass, factory);
	}

	public List<Object> getRecipes(String uid) {
		return recipes.getOrDefault(uid, new ArrayList<>());
	}

	/** Shows one recipe of a category: its wrapper, its ingredients and the category's layout of it. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public RecipeLayout show(String uid, Object recipe) {
		IRecipeCategory category = categories.get(uid);
		IRecipeWrapperFactory factory = null;
		for (Map.Entry<Class<?>, IRecipeWrapperFactory<?>> e : factories.get(uid).entrySet())
			if (e.getKey().isInstance(recipe))
				factory = e.getValue();
		IRecipeWrapper wrapper = factory.getRecipeWrapper(recipe);
		Ingredients ingredients = new Ingredients();
		wrapper.getIngredients(ingredients);
		RecipeLayout layout = new RecipeLayout(wrapper);
		category.setRecipe(layout, wrapper, ingredients);
		return layout;
	}

	public static class Drawable implements IDrawable {
		public final ResourceLocation resource;
		public final int u, v, width, height;

		public Drawable(ResourceLocation resource, int u, int v, int width, int height) {
			this.resource = resource;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
		}
	}
}
