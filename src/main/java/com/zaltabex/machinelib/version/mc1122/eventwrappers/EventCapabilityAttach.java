/*
 * Adapts Forge's capability-attach event for entities into the library's EventEntityCapabilities.
 * It wraps the target as a PlayerWrapper for players and as an EntityWrapper for anything else,
 * and passes on the holder from MLEventHandler, which is null for non-players.
 */
package com.zaltabex.machinelib.version.mc1122.eventwrappers;

import com.zaltabex.machinelib.api.capability.ICapabilityHolder;
import com.zaltabex.machinelib.api.event.EventEntityCapabilities;
import com.zaltabex.machinelib.version.mc1122.EntityWrapper;
import com.zaltabex.machinelib.version.mc1122.client.PlayerWrapper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class EventCapabilityAttach extends EventEntityCapabilities {
    private final AttachCapabilitiesEvent<Entity> wrapped;

    public EventCapabilityAttach(AttachCapabilitiesEvent<Entity> wrapped, ICapabilityHolder holder) {
        // The player check sits inside the super call because Java allows no statement before it
        // in a constructor.
        super((wrapped.getObject() instanceof EntityPlayer)?new PlayerWrapper((EntityPlayer) wrapped.getObject()):new EntityWrapper(wrapped.getObject()),holder);
        this.wrapped = wrapped;
    }

}
