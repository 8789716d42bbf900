/*
 * Turns Forge's entity-join event into the library's event of the same name. The joining entity is
 * wrapped as a PlayerWrapper when it is an EntityPlayer and as an EntityWrapper otherwise.
 */
package com.zaltabex.machinelib.version.mc1122.eventwrappers;

import com.zaltabex.machinelib.version.mc1122.EntityWrapper;
import com.zaltabex.machinelib.version.mc1122.client.PlayerWrapper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class EventJoinWorld extends com.zaltabex.machinelib.api.event.EventJoinWorld {

    public EventJoinWorld(EntityJoinWorldEvent e) {
        super((e.getEntity() instanceof EntityPlayer)?new PlayerWrapper((EntityPlayer) e.getEntity()):new EntityWrapper(e.getEntity()));
    }

}
