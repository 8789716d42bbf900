/*
 * Static Forge subscribers that register MachineLib.ITEMS in the item registry and
 * MachineLib.BLOCKS in the block registry. The block event also registers each container's tile
 * entity class.
 */
package com.zaltabex.machinelib;

import com.zaltabex.machinelib.common.container.Container;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RegistryHandler {
    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event){
        // All items are registered in one call, from an array copy of the list taken when the
        // event fires.
        event.getRegistry().registerAll(MachineLib.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        for (Block b : MachineLib.BLOCKS) {
            event.getRegistry().register(b);
        }
        for (Container m : MachineLib.CONTAINERS) {
            // The id joins mod id and container name, for example mod id "abc" with name "press"
            // gives "abc:press".
            GameRegistry.registerTileEntity(m.tileEntity, new ResourceLocation(m.getModID() + ":" + m.name));
        }


    }

}
