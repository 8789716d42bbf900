/*
 * Event bus contract: post events, register consumers by base event class, and initialize.
 */
package com.zaltabex.machinelib.api.event;

import java.util.function.Consumer;

public interface IEventHandler
{
    void post(Event event);
    <T extends Event> void registerEventHook(Class<? super T> base, Consumer<T> consumer);
    void init();
}
