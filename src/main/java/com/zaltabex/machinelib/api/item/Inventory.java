/*
 * Holds a fixed number of slots, each with a non-null stack from the item helper. insert offers a
 * stack to the slots in order, and extract empties one whole slot.
 */
package com.zaltabex.machinelib.api.item;

import com.zaltabex.machinelib.MachineLibHelper;

public class Inventory implements ItemHandler{
    int numSlots;
    private IItemStack[] stacks;
    public Inventory(int size){
        numSlots = size;
        stacks = new IItemStack[numSlots];
        for(int i = 0; i< numSlots; i++){
            // MachineLibHelper.itemHelper has to be set before any Inventory is built.
            stacks[i] = MachineLibHelper.itemHelper.emptyStack();
        }
    }
    @Override
    public int getSlots() {
        return numSlots;
    }

    @Override
    public IItemStack insert(IItemStack toInsert, boolean simulate) {
        for(int i = 0; i< numSlots; i++){
            IItemStack exiting = getStackInSlot(i);
            // The result of combine is carried on to the next slot. Once it is empty the loop
            // stops early, and whatever is left is returned.
            toInsert = exiting.combine(toInsert,simulate);
            if(toInsert.isEmpty()){
                break;
            }
        }
        return toInsert;
    }

    @Override
    public IItemStack getStackInSlot(int slot) {
        // slot must be in 0..numSlots-1, or ArrayIndexOutOfBoundsException is thrown.
        return stacks[slot];
    }

    @Override
    public IItemStack extract(int slot, boolean simulate) {
        IItemStack ret = getStackInSlot(slot);
        if(simulate){
            return ret.copy();
        }
        // Copying before shrink keeps the returned stack full while the slot's own stack drops to
        // zero.
        IItemStack cpy = ret.copy();
        ret.shrink(ret.getCount());
        return cpy;
    }
}
