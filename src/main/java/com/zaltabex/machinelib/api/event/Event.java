/*
 * Base event that records the class it is dispatched under. It is not cancelable, and cancel has
 * no effect here.
 */
package com.zaltabex.machinelib.api.event;

public class Event
{
    Class<? extends Event> baseClass;

    public Event(Class<? extends Event> baseClass)
    {
        this.baseClass = baseClass;
    }

    public Class<? extends Event> getBaseClass()
    {
        return baseClass;
    }

    public boolean isCancelable()
    {
        return false;
    }

    public void cancel()
    {
        if (!isCancelable())
        {
        }
    }
}
