// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// One index of an inventory shown at x, y of a container's window.
public class Slot {
    private final int index;
    public final IInventory field_75224_c;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(index);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(index, stack);
        func_75218_e();
    }

    public void func_75218_e() {}

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_178170_b(ItemStack stack) {
        return 64;
    }

    public ItemStack func_75209_a(int amount) {
        return field_75224_c.func_70298_a(index, amount);
    }

    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        return stack;
    }
}
