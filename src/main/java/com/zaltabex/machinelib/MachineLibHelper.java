/*
 * Builds the static helpers used across the library. preInit creates the event handler and hooks
 * EventEntityCapabilities, so that player entities get every provider in
 * capabilityHandler.getPlayerCaps(). It then picks the capability and item helper implementations
 * by a version string. MachineLib's constructor calls it before any mod lifecycle event.
 */
package com.zaltabex.machinelib;

import com.zaltabex.machinelib.api.IEntity;
import com.zaltabex.machinelib.api.capability.AbstractCapabilityProvider;
import com.zaltabex.machinelib.api.capability.ICapabilityHandler;
import com.zaltabex.machinelib.api.event.EventEntityCapabilities;
import com.zaltabex.machinelib.api.event.IEventHandler;
import com.zaltabex.machinelib.api.item.IItemHelper;
import com.zaltabex.machinelib.api.player.IPlayer;
import com.zaltabex.machinelib.common.EventHandler;
import com.zaltabex.machinelib.version.mc1122.CapabilityHandler;
import com.zaltabex.machinelib.version.mc1122.ItemHelper;

public class MachineLibHelper {

    public static IItemHelper itemHelper;
    public static ICapabilityHandler capabilityHandler;
    public static IEventHandler eventHandler;

    public static void preInit() {
        String MC_VERSION = "1.12.2";
        eventHandler = new EventHandler();
        eventHandler.init();
        // The lambda reads capabilityHandler only when an event fires, so assigning it further
        // down works unless an event fires before then.
        eventHandler.registerEventHook(EventEntityCapabilities.class, (e) -> {

            IEntity entity = e.entity;
            if (entity instanceof IPlayer) {
                for (AbstractCapabilityProvider pr : capabilityHandler.getPlayerCaps()) {
                    // Each provider is passed both as itself and by its get() value, with null for
                    // the last argument.
                    e.addCapability(pr, pr.get(), null);
                }
            }
        });


        // MC_VERSION is the same literal, so this branch is always taken.
        if ("1.12.2".equals(MC_VERSION)) {
            capabilityHandler = new CapabilityHandler();
            itemHelper = new ItemHelper();
        }


    }
}
