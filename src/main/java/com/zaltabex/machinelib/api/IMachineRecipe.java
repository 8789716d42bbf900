package com.zaltabex.machinelib.api;

import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IMachineRecipe {
    Map<Class<?>, List<?>> getOutputs();

    /**
     * Tool slot contents are passed too, so a match may depend on them as well as on inputs, fluids
     * and tags.
     */
    boolean matches(List<ItemStack> inputs, List<ItemStack> tools,List<FluidStack> fluids, List<String> tags);

    int getTime();

    /**
     * item table, tool table, fluid table
     */
    void consume(List<ItemStack> stacks, List<ItemStack> toolStacks, List<FluidStack> fluids);

    int ingredientCount();



}
