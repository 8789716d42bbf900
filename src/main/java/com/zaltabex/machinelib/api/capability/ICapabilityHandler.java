/*
 * Contract for registering providers meant for players and listing those registered.
 */
package com.zaltabex.machinelib.api.capability;

import java.util.List;

public interface ICapabilityHandler {
    void registerPlayerCapability(AbstractCapabilityProvider<?> pr);
    List<AbstractCapabilityProvider<?>> getPlayerCaps();
}
