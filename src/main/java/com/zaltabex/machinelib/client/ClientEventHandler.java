/*
 * Registers client models when Forge fires the model registry event. It sets up the custom fluid
 * meshes, state mappers and entity renders first, then lets every item and block in the MachineLib
 * lists that implements IHasModel register its own models.
 */
package com.zaltabex.machinelib.client;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientEventHandler {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent e) {
        RenderHandler.registerCustomMeshesAndStates();
        RenderHandler.registerEntityRenders();

        // Items and blocks that do not implement IHasModel are skipped and get no models from this
        // pass.
        for (Item item : MachineLib.ITEMS) {
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }

        for (Block block : MachineLib.BLOCKS) {
            if (block instanceof IHasModel) {
                ((IHasModel) block).registerModels();
            }
        }
    }
}
