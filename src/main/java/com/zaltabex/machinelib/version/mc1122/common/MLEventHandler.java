/*
 * Bridges Forge events to the library's own event bus: each subscribed handler takes a Forge event
 * and posts a version-independent wrapper to MachineLibHelper.eventHandler. Capability attachment
 * is where per-player state begins. Each EntityPlayer gets its own MLCapabilities, which
 * PlayerWrapper later reaches through MLCapabilities.HOLDER, so PlayerWrapper's capability calls
 * depend on this handler having run for that player.
 */
package com.zaltabex.machinelib.version.mc1122.common;

import com.zaltabex.machinelib.MachineLibHelper;
import com.zaltabex.machinelib.version.mc1122.client.PlayerWrapper;
import com.zaltabex.machinelib.version.mc1122.common.capability.MLCapabilities;
import com.zaltabex.machinelib.version.mc1122.eventwrappers.EventCapabilityAttach;
import com.zaltabex.machinelib.version.mc1122.eventwrappers.EventJoinWorld;
import com.zaltabex.machinelib.version.mc1122.eventwrappers.EventPickup;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MLEventHandler {

    @SubscribeEvent
    public static void capabilityEvent(AttachCapabilitiesEvent<Entity> e){
        // Only players get a holder; every other entity still produces an EventCapabilityAttach,
        // but with a null holder, so listeners must check for null before using it.
        if(e.getObject() instanceof EntityPlayer){
            MLCapabilities c = new MLCapabilities();
            // Forge keeps the provider's saved NBT under this key, so changing it would leave
            // existing players' stored holder data unread.
            e.addCapability(new ResourceLocation("machinelib","holder"),c);
            MachineLibHelper.eventHandler.post(new EventCapabilityAttach(e,c));
        } else {
            MachineLibHelper.eventHandler.post(new EventCapabilityAttach(e,null  ));
        }
    }


    @SubscribeEvent
    public static void worldLoad(WorldEvent.Load e){
        if(e.getWorld().field_72995_K)return;
        e.getWorld();
    }
    @SubscribeEvent
    public static void worldTick(TickEvent.WorldTickEvent e){
        if(e.world.field_72995_K)return;
    }
    @SubscribeEvent
    public static void worldUnload(WorldEvent.Unload e){
        if(e.getWorld().field_72995_K)return;
        e.getWorld();
    }

    @SubscribeEvent
    public static void pickupEvent(EntityItemPickupEvent e){
        // A fresh PlayerWrapper is built for every pickup, and listeners can cancel the Forge
        // event through EventPickup.cancel.
        MachineLibHelper.eventHandler.post(new EventPickup(e, new PlayerWrapper(e.getEntityPlayer())));
    }

    @SubscribeEvent
    public static void join(EntityJoinWorldEvent e){
        // Posted for every joining entity; EventJoinWorld decides whether to wrap it as a player
        // or as a plain entity.
        MachineLibHelper.eventHandler.post(new EventJoinWorld(e));
    }
}
