/*
 * Tile entity holding a container's item inventory in a MachineStackHandler sized to the
 * container's slot list, plus a loot table id. Both are saved under the "input" and "loot" keys
 * and read back from them. The handler is exposed as the item handler capability on every side,
 * and dropAll spills its non-empty stacks at the block's position.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.api.IItemInventory;
import com.zaltabex.machinelib.common.BetterStackHandler;
import com.zaltabex.machinelib.common.MachineStackHandler;
import com.zaltabex.machinelib.common.container.Container;

import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public abstract class ContainerTileEntity extends TileEntity implements IItemInventory {
	
	public final BetterStackHandler itemInputHandler; // input item inventory
	
	public String lootTable = "counter_kitchen"; // default counter loot

	@Override
	public void func_145839_a(NBTTagCompound compound) { // custom NBT reading
		super.func_145839_a(compound);
		// Reads the same key the write method uses, so the two must stay in step.
		this.lootTable = compound.func_74779_i("loot"); // get loot table id
		// read from possible inv sources
		System.out.println(compound.func_150296_c());
		this.itemInputHandler.deserializeNBT(compound.func_74775_l("input"));
		
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		// write to possible inv sources
		compound.func_74782_a("input", this.itemInputHandler.serializeNBT());
		compound.func_74778_a("loot", this.lootTable); // make sure loot table id doesn't get lost / changed.
		return compound;
	}
	
	public ContainerTileEntity() {
		// getContainer is called from this constructor before any subclass fields are set, so
		// subclasses must return it without relying on their own instance fields; the handler then
		// gets one slot per container slot.
		this.itemInputHandler = new MachineStackHandler(this.getContainer().slots.size(), this.getContainer().slots);
	}
	
	@Override
	public void dropAll(World world) {
		if (!world.field_72995_K) {
            for (int i = 0; i < itemInputHandler.getSlots(); i++) {
                ItemStack itemstack = itemInputHandler.getStackInSlot(i);
                if (!itemstack.func_190926_b()) {
                    // Each non-empty stack is spawned at the tile entity's own position.
                    InventoryHelper.func_180173_a(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), itemstack);
                }
            }
        }
	}
	
	@Override // hasCapability
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Derived from getCapability, so any capability it answers non-null counts as present.
		return this.getCapability(capability, facing) != null;
	}
	
	@SuppressWarnings("unchecked" ) // suppress unchecked cast warning
	@Override // getCapability
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			// The facing is ignored: every side, and null, gets the same input handler.
			return (T) this.itemInputHandler;
		}
		return super.getCapability(capability, facing);
		
	}
	
	public abstract Container getContainer();
	
	public void updateSlots() {}
	
}
