/*
 * Container for a machine tile entity that adds the machine's input, tool, output and fuel slots,
 * in that order, after the player's 36 slots. The slots come from the tile entity's item handlers,
 * at positions the machine supplies. On each sync it sends any of four tile entity fields that
 * changed since the last sync to every listener, and the client writes received values back into
 * the tile entity. Closing the container removes the player from the tile entity.
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IContainerListener;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.SlotItemHandler;

public class MachineContainer extends MLContainer {
    InventoryPlayer player;
    public MachineTileEntity te;
    IMachine machine;

    public MachineContainer(InventoryPlayer player, MachineTileEntity tileentity, int px, int py) {
        super(player, tileentity.getMachine().getItemFuelSlots() + tileentity.getMachine().getItemInputSlots() + tileentity.getMachine().getFluidOutputSlots(), px, py);
        this.player = player;
        this.te = tileentity;
        this.machine = tileentity.getMachine();
        // With two inputs, one tool, one output and one fuel slot, the container indexes are 36
        // and 37 for inputs, then 38, 39 and 40.
        for (int i = 0; i < machine.getItemInputSlots(); i++) {
            this.func_75146_a(new SlotItemHandler(tileentity.itemInputHandler, i, machine.getInputSlots().get(i).Xoff, machine.getInputSlots().get(i).Yoff));
        }
        // Tool slots follow the input slots in the same item handler.
        for (int i = machine.getItemInputSlots(); i < machine.getItemInputSlots() + machine.getItemToolInputSlots(); i++) {
            // Handler index i starts at the input count, so in that example the tool slot uses
            // handler slot 2 and tool position 0.
            this.func_75146_a(new SlotItemHandler(tileentity.itemInputHandler, i, machine.getInputToolSlots().get(i - machine.getItemInputSlots()).Xoff, machine.getInputToolSlots().get(i - machine.getItemInputSlots()).Yoff));
        }
        for (int i = 0; i < machine.getItemOutputSlots(); i++) {
            this.func_75146_a(new SlotItemHandler(tileentity.itemOutputHandler, i, machine.getOutputSlots().get(i).Xoff, machine.getOutputSlots().get(i).Yoff));
        }
        for (int i = 0; i < machine.getItemFuelSlots(); i++) {
            this.func_75146_a(new SlotItemHandler(tileentity.itemFuelHandler, i, machine.getFuelSlots().get(i).Xoff, machine.getFuelSlots().get(i).Yoff));
        }
    }

    /**
     * Last values sent, all starting at 0, so a field that is still 0 on the first sync is not
     * sent.
     */
    private int cookTime, totalCookTime, maxBurnTime, burnTime;

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // Send changed tile entity fields to every listener.
        for (int i = 0; i < this.field_75149_d.size(); i++) {
            IContainerListener listener = this.field_75149_d.get(i);

            // Fields are compared against the values cached by the previous call; the cache is
            // updated only after the loop, so every listener gets the same changes.
            if (this.cookTime != this.te.getField(2)) {
                listener.func_71112_a(this, 2, this.te.getField(2));
            }

            if (this.maxBurnTime != this.te.getField(0)) {
                listener.func_71112_a(this, 0, this.te.getField(0));
            }

            if (this.burnTime != this.te.getField(1)) {
                listener.func_71112_a(this, 1, this.te.getField(1));
            }

            if (this.totalCookTime != this.te.getField(3)) {
                listener.func_71112_a(this, 3, this.te.getField(3));
            }
        }

        this.cookTime = this.te.getField(2);
        this.maxBurnTime = this.te.getField(0);
        this.burnTime = this.te.getField(1);
        this.totalCookTime = this.te.getField(3);
    }


    // Applies a synced field value to the tile entity on the client.
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        this.te.setField(id, data);
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        // The player is removed from the tile entity before the base close handling runs.
        this.te.removePlayer(playerIn);
        super.func_75134_a(playerIn);
    }


}
