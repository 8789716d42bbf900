/*
 * Wraps Forge's item-pickup event as the library's EventPickup and keeps the Forge event so that
 * cancellation reaches it. isCancelable reports Forge's answer, and cancel marks the Forge event
 * canceled.
 */
package com.zaltabex.machinelib.version.mc1122.eventwrappers;

import com.zaltabex.machinelib.api.player.IPlayer;

import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EventPickup extends com.zaltabex.machinelib.api.event.EventPickup {
    private final EntityItemPickupEvent wrapped;
    public EventPickup(EntityItemPickupEvent wrapped, IPlayer p) {
        super(p);
        this.wrapped = wrapped;
    }

    @Override
    public boolean isCancelable() {
        return wrapped.isCancelable();
    }

    @Override
    public void cancel() {
        wrapped.setCanceled(true);
    }
}
