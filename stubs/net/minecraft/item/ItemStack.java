// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * An item, a count, a damage value (which is also the metadata) and an optional tag. A stack with no item,
 * air or a count below 1 is empty, and an empty stack reports air and a count of 0.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;
    private ICapabilityProvider capabilities;
    private boolean capabilitiesMade;

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = meta;
    }

    /** Reads what func_77955_b writes; an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound nbt) {
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("item"))), nbt.func_74762_e("count"), nbt.func_74762_e("damage"));
        if (nbt.func_74781_a("tag") instanceof NBTTagCompound) this.tag = nbt.func_74775_l("tag").func_74737_b();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("item", name == null ? "minecraft:air" : name.toString());
        nbt.func_74768_a("count", count);
        nbt.func_74768_a("damage", damage);
        if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
        return nbt;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190917_f(int n) { func_190920_e(count + n); }

    public void func_190918_g(int n) { func_190917_f(-n); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, damage);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public int func_77960_j() { return damage; }

    public int func_77952_i() { return damage; }

    public int func_77958_k() { return func_77973_b().maxDamage; }

    /** Damageable: the item has a maximum damage. */
    public boolean func_77984_f() { return func_77973_b().maxDamage > 0; }

    /** No item here has subtypes. */
    public boolean func_77981_g() { return false; }

    public int func_77976_d() { return func_77973_b().maxStackSize; }

    /** More than one fits in a stack, and this is not a worn tool. */
    public boolean func_77985_e() { return func_77976_d() > 1 && !(func_77984_f() && damage > 0); }

    /** Adds amount to the damage of a damageable stack; true when the damage now exceeds the maximum. */
    public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
        if (!func_77984_f()) return false;
        damage += amount;
        return damage > func_77958_k();
    }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    /** Same item and damage; count and tag are not compared. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.damage == b.damage;
    }

    /** Both empty, or both hold items with equal tags (both absent counts as equal). */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a.func_190926_b() == b.func_190926_b() && (a.func_190926_b() || Objects.equals(a.tag, b.tag));
    }

    private ICapabilityProvider capabilities() {
        if (!capabilitiesMade && !func_190926_b()) {
            capabilitiesMade = true;
            capabilities = item.initCapabilities(this, null);
        }
        return capabilities;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        ICapabilityProvider c = capabilities();
        return c != null && c.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        ICapabilityProvider c = capabilities();
        return c == null ? null : c.getCapability(capability, facing);
    }

    @Override
    public String toString() { return func_190916_E() + " " + func_77973_b() + (damage == 0 ? "" : " damaged " + damage); }
}
