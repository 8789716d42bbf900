/*
 * Container that lays out the player's main inventory and hotbar as its first 36 slots, leaving
 * later slots to subclasses. Shift-clicks go through the transfer method, which picks the opposite
 * slot range and hands the stack to the merge. The merge first tops up matching stacks, then fills
 * empty slots, each bounded by both the stack's and the slot's limit. Matching requires the same
 * item, the same metadata when the item has subtypes, and equal tags.
 */
package com.zaltabex.machinelib.client.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class MLContainer extends Container {

    int numSlots;
    public MLContainer(IInventory player, int numSlots, int px, int py){
        this.numSlots = numSlots;
        // Player inventory
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Container slots 0..26 map to player inventory indexes 9..35 in three rows of
                // nine, 18 pixels apart; for x = 2, y = 1 the index is 2 + 9 + 9 = 20, placed at
                // px + 44, py + 102.
                this.func_75146_a(new Slot(player, x + y * 9 + 9, px + 8 + x * 18, py + 84 + y * 18));
            }
        }
        // Player hotbar
        for (int x = 0; x < 9; x++) {
            // Hotbar inventory indexes 0..8 become container slots 27..35, on a row 58 pixels
            // below the first main inventory row.
            this.func_75146_a(new Slot(player, x, px + 8 + x * 18, py + 142));
        }

    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // No distance or ownership check is made; any player may keep the container open.
        return true;
    }

    private static boolean areItemStacksEqual(ItemStack stackA, ItemStack stackB)
    {
        return stackB.func_77973_b() == stackA.func_77973_b() && (!stackA.func_77981_g() || stackA.func_77960_j() == stackB.func_77960_j()) && ItemStack.func_77970_a(stackA, stackB);
    }

    /**
     * Moves as much of the stack as fits into slots startIndex to endIndex - 1, shrinking the
     * passed stack in place and scanning backward from the end when reverseDirection is set;
     * returns true if any items moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
    {
        boolean moved = false;
        int i = startIndex;

        if (reverseDirection)
        {
            i = endIndex - 1;
        }

        // First pass: top up existing matching stacks.
        if (stack.func_77985_e())
        {
            while (stack.func_190916_E() > 0 && (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex))
            {
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                int maxLimit = Math.min(stack.func_77976_d(), slot.func_178170_b(stack));

                if (!itemstack.func_190926_b() && areItemStacksEqual(stack, itemstack))
                {
                    int total = itemstack.func_190916_E() + stack.func_190916_E();

                    // A slot holding 50 with a limit of 64 and 20 incoming gives a total of 70,
                    // which exceeds 64, so the stack shrinks by 14 to 6 and the slot becomes 64.
                    if (total <= maxLimit)
                    {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    }
                    else if (itemstack.func_190916_E() < maxLimit)
                    {
                        stack.func_190918_g(maxLimit - itemstack.func_190916_E());
                        itemstack.func_190920_e(maxLimit);
                        slot.func_75218_e();
                        moved = true;
                    }
                }

                if (reverseDirection)
                {
                    --i;
                }
                else
                {
                    ++i;
                }
            }
        }

        // Second pass: put the rest into empty slots.
        if (stack.func_190916_E() > 0)
        {
            if (reverseDirection)
            {
                i = endIndex - 1;
            }
            else
            {
                i = startIndex;
            }

            while (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex)
            {
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                int maxLimit = Math.min(stack.func_77976_d(), slot.func_178170_b(stack));

                if (itemstack.func_190926_b() && slot.func_75214_a(stack))
                {
                    // A stack within the slot's limit goes in as a copy and ends the search;
                    // otherwise only min(max stack size, slot limit) items go in and the scan
                    // moves on to the next empty slot.
                    if (stack.func_190916_E() <= slot.func_178170_b(stack))
                    {
                        slot.func_75215_d(stack.func_77946_l());
                        slot.func_75218_e();
                        stack.func_190920_e(0);
                        moved = true;
                        break;
                    }
                    else
                    {
                        ItemStack cpy = stack.func_77946_l();
                        int transfered = Math.min(maxLimit, cpy.func_190916_E());
                        cpy.func_190920_e(transfered);
                        slot.func_75215_d(cpy);
                        slot.func_75218_e();
                        stack.func_190918_g(transfered);
                        moved = true;
                    }
                }

                if (reverseDirection)
                {
                    --i;
                }
                else
                {
                    ++i;
                }
            }
        }

        return moved;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {

        ItemStack previous = ItemStack.field_190927_a;
        Slot fromSlot = this.field_75151_b.get(index);

        // The player's slots come first (inventory 0..26, hotbar 27..35) and the machine's
        // follow from 36 to the last slot.
        int CONTAINER_START = 36;
        int CONTAINER_END= this.field_75151_b.size() - 1;
        int PLAYER_INV_START = 0;
        int PLAYER_INV_END = PLAYER_INV_START + 26;
        int HOT_BAR_START = PLAYER_INV_END + 1;
        int HOT_BAR_END = HOT_BAR_START + 8;

        // A null or empty slot transfers nothing and returns empty.
        if (fromSlot != null && fromSlot.func_75216_d()) {
            ItemStack current = fromSlot.func_75211_c();
            previous = current.func_77946_l();

            // Machine slots send items to the player range 0..35, scanning back from the hotbar's
            // end; player slots send items to the machine range in order.
            if (index >= CONTAINER_START) {
                if (!this.func_75135_a(current, PLAYER_INV_START, HOT_BAR_END + 1, true)) {
                    return ItemStack.field_190927_a;
                }
            } else{
                if (!this.func_75135_a(current, CONTAINER_START, CONTAINER_END + 1, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            System.out.println("transfered here lmao");
            if (current.func_190916_E() == 0) {
                fromSlot.func_75215_d(ItemStack.field_190927_a);
            } else {
                fromSlot.func_75218_e();
            }

            // An unchanged count returns empty, which stops the shift-click; otherwise onTake runs
            // and the copy of the original is returned, letting the caller repeat the move while
            // the slot still holds the same item.
            if (current.func_190916_E() == previous.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            fromSlot.func_190901_a(playerIn, current);
        }

        return previous;

    }
}
