/*
 * Event for an entity joining the world, dispatched under its own class.
 */
package com.zaltabex.machinelib.api.event;

import com.zaltabex.machinelib.api.IEntity;

public class EventJoinWorld extends EventEntity
{
    public EventJoinWorld(IEntity entity)
    {
        super(EventJoinWorld.class,entity);
    }
}
