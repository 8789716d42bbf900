package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.common.block.ContainerTileEntity;
import com.zaltabex.machinelib.common.machine.MachineSlot;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player's 36 slots, then one slot per slot of the tile's Container over its item handler.
 */
public class ContainerTEContainer extends MLContainer {

    public ContainerTEContainer(InventoryPlayer player, ContainerTileEntity te) {
        super(player, te.getContainer().slots.size(), 0, 0);
        for (int i = 0; i < te.getContainer().slots.size(); i++) {
            MachineSlot slot = te.getContainer().slots.get(i);
            this.func_75146_a(new SlotItemHandler(te.itemInputHandler, i, slot.Xoff, slot.Yoff));
        }
    }
}
