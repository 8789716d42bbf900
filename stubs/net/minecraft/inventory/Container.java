// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// Slots and listeners of an open window; clicks move stacks between a slot and the player's cursor.
public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    public void func_75142_b() {}

    public void func_75137_b(int id, int data) {}

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    public void func_75134_a(EntityPlayer player) {}

    // Stand-in helper: a click on a slot moves stacks between it and the player's cursor. Button 0
    // takes or puts the whole stack, button 1 half of it or one item.
    public void clickSlot(Slot slot, int button, EntityPlayer player) {
        ItemStack held = player.field_71071_by.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if (held.func_190926_b()) {
            if (!inSlot.func_190926_b()) {
                int n = button == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                player.field_71071_by.func_70437_b(slot.func_190901_a(player, slot.func_75209_a(n)));
            }
        } else if (slot.func_75214_a(held)) {
            int room = Math.min(slot.func_178170_b(held), held.func_77976_d());
            if (inSlot.func_190926_b()) {
                int n = Math.min(button == 0 ? held.func_190916_E() : 1, room);
                ItemStack put = held.func_77946_l();
                put.func_190920_e(n);
                held.func_190918_g(n);
                slot.func_75215_d(put);
            } else if (ItemStack.func_179545_c(inSlot, held) && ItemStack.func_77970_a(inSlot, held)) {
                int n = Math.min(button == 0 ? held.func_190916_E() : 1, room - inSlot.func_190916_E());
                if (n > 0) {
                    held.func_190918_g(n);
                    inSlot.func_190917_f(n);
                    slot.func_75218_e();
                }
            } else if (held.func_190916_E() <= room) {
                slot.func_75215_d(held);
                player.field_71071_by.func_70437_b(inSlot);
                return;
            }
            if (held.func_190926_b()) {
                player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
            }
        }
    }
}
