/*
 * Registers each machine's tile entity class under "<modid>:<name>", for example "abc:grinder".
 * MachineLib.preInit calls it, so only machines already in MACHINES are covered.
 */
package com.zaltabex.machinelib;

import com.zaltabex.machinelib.api.IMachine;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityHandler {
    public static void registerTileEntities() {
        for (IMachine c : MachineLib.MACHINES) {
            GameRegistry.registerTileEntity(c.getTileEntity(), new ResourceLocation(c.getModid() + ":" + c.getName()));
        }
    }

}
