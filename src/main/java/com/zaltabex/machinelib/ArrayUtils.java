/*
 * Static helpers for generic arrays and lists. contains matches by equals, and the copy methods
 * append into the caller's list and return that same list, so it also works as the target for
 * chaining.
 */
package com.zaltabex.machinelib;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class ArrayUtils {
    /**
     * Calls equals on item, not on the elements, so null array entries are fine but a null item
     * throws.
     */
    public static <T> boolean contains(T[] arr, T item) {
        for (int i = 0; i < arr.length; i++) {
            if (item.equals(arr[i])) return true;
        }
        return false;
    }

    public static <T> List<T> copy(List<T> list, List<T> arrayList) {
        for (T item : list) {
            arrayList.add(item);
        }
        return arrayList;
    }

    /**
     * Each added entry is the result of func_77946_l on the source stack, not the source object
     * itself.
     */
    public static List<ItemStack> deepCopyI(List<ItemStack> itemOutputs, List<ItemStack> arrayList) {
        for (ItemStack item : itemOutputs) {
            arrayList.add(item.func_77946_l());
        }
        return arrayList;
    }

    /**
     * Each new FluidStack is built only from the source's fluid and amount.
     */
    public static List<FluidStack> deepCopyF(List<FluidStack> fluidOutputs, List<FluidStack> arrayList) {
        for (FluidStack fluid : fluidOutputs) {
            arrayList.add(new FluidStack(fluid.getFluid(), fluid.amount));
        }
        return arrayList;
    }
}
