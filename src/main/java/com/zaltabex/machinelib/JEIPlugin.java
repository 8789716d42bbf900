/*
 * JEI plugin that builds one recipe category for each machine in MachineLib.MACHINES, then
 * registers each category's recipes and recipe handling under that category's uid.
 * registerCategories fills the shared categories list, and register reads it, so register only
 * sees categories created by an earlier registerCategories call.
 */
package com.zaltabex.machinelib;

import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.recipe.IRecipeHelper;
import com.zaltabex.machinelib.common.recipe.RecipeCategory;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin {

    /**
     * Shared between the two JEI callbacks, and appended to on every registerCategories call.
     */
    List<RecipeCategory> categories = new ArrayList<>();

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
        for (IMachine machine : MachineLib.MACHINES) {

            // The machine's name becomes the category identity that the recipes are later filed
            // under.
            RecipeCategory cat = new RecipeCategory(machine.getName(),machine,guiHelper);
            categories.add(cat);
            registry.addRecipeCategories(new IRecipeCategory[]{cat});
        }


        IModPlugin.super.registerCategories(registry);
    }

    @Override
    public void register(IModRegistry registry) {
        for(RecipeCategory cat: categories){
            registry.addRecipes(cat.getRecipes(),cat.getUid());
            // Recipes of type IRecipeHelper are wrapped by the same category object under its uid.
            registry.handleRecipes(IRecipeHelper.class,cat,cat.getUid());
        }
        IModPlugin.super.register(registry);
    }
}
