/*
 * Player event for a pickup, dispatched under its own class.
 */
package com.zaltabex.machinelib.api.event;

import com.zaltabex.machinelib.api.player.IPlayer;

public class EventPickup extends EventPlayer
{
    public EventPickup(IPlayer p)
    {
        super(EventPickup.class,p);
    }
}
