package com.zaltabex.machinelib.api;

import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface IMachineRecipe {
    Map<Class<?>, List<?>> getOutputs();

    /**
     * Output contents are passed too, so a match may depend on them as well as on inputs, fluids
     * and tags.
     */
    boolean matches(List<ItemStack> inputs, List<ItemStack> outputs,List<FluidStack> fluids, List<String> tags);

    int getTime();

    /**
     * item table, item table, fluid table
     */
    void consume(List<ItemStack> t1, List<ItemStack> t2, List<FluidStack> t3);

    int ingredientCount();



}
