/*
 * Entity event that lets handlers attach capabilities while it is posted. addCapability forwards
 * straight into the holder given at construction, so whatever handlers add ends up in that holder.
 */
package com.zaltabex.machinelib.api.event;

import com.zaltabex.machinelib.api.EnumFace;
import com.zaltabex.machinelib.api.IEntity;
import com.zaltabex.machinelib.api.capability.AbstractCapabilityProvider;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;

public class EventEntityCapabilities extends EventEntity
{
    private ICapabilityHolder holder;
    public EventEntityCapabilities(IEntity entity, ICapabilityHolder holder)
    {
        super(EventEntityCapabilities.class,entity);
        this.holder=holder;
    }

    public <T> void addCapability(AbstractCapabilityProvider<T> pr, T object, EnumFace face)
    {
        holder.addCapability(pr,object,face);
    }
}
