/*
 * Forge GUI handler that turns an ID and a block position into a server container or a client
 * screen. Both methods fetch the tile at the position and need the ID and the tile type to agree:
 * 0 with a MachineTileEntity, 1 with a ContainerTileEntity. Any other pair, including no tile at
 * all, gives null, so nothing opens.
 */
package com.zaltabex.machinelib.common;

import com.zaltabex.machinelib.client.gui.ContainerTEContainer;
import com.zaltabex.machinelib.client.gui.ContainerTEGui;
import com.zaltabex.machinelib.client.gui.MachineContainer;
import com.zaltabex.machinelib.client.gui.MachineGuiWrapper;
import com.zaltabex.machinelib.common.block.ContainerTileEntity;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 0 is the machine at x, y, z and GUI 1 the container at x, y, z; both sides use the same
 * slot offsets.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == 0 && te instanceof MachineTileEntity) {
            // The same 0, 0 are passed to MachineGuiWrapper below; both sides must lay out slots
            // alike or their slot indices disagree.
            return new MachineContainer(player.field_71071_by, (MachineTileEntity) te, 0, 0);
        }
        if (ID == 1 && te instanceof ContainerTileEntity) {
            return new ContainerTEContainer(player.field_71071_by, (ContainerTileEntity) te);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == 0 && te instanceof MachineTileEntity) {
            return new MachineGuiWrapper(player.field_71071_by, (MachineTileEntity) te, 0, 0);
        }
        if (ID == 1 && te instanceof ContainerTileEntity) {
            // The screen builds its own ContainerTEContainer, the same one the server branch
            // returns.
            return new ContainerTEGui(player.field_71071_by, (ContainerTileEntity) te);
        }
        return null;
    }
}
