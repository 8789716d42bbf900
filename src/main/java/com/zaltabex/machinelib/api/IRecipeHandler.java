/*
 * Holds a machine's recipes and fuel values, and getResult looks up a recipe from item inputs,
 * tool items, fluids and text entries.
 */
package com.zaltabex.machinelib.api;

import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IRecipeHandler {
    int getFuelValue(ItemStack stack);

    int getFuelValue(FluidStack fluid);
    /**
     * MachineLib.postInit calls this once per machine.
     */
    void initRecipes();

   void addRecipe(IMachineRecipe recipe);

    Collection<?> getRecipes();

    IMachineRecipe getResult(List<ItemStack> inputs,List<ItemStack> tools,List<FluidStack> fluids,List<String> text);
}
