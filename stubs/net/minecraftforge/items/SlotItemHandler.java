// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// A container slot over one index of an item handler; it has no inventory of its own.
public class SlotItemHandler extends Slot {
    private final ItemStackHandler itemHandler;
    private final int index;

    public SlotItemHandler(ItemStackHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        itemHandler.setStackInSlot(index, stack);
    }

    @Override
    public void func_75218_e() {}

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return itemHandler.isItemValid(index, stack);
    }

    @Override
    public int func_178170_b(ItemStack stack) {
        return 64;
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        return itemHandler.extractItem(index, amount, false);
    }
}
