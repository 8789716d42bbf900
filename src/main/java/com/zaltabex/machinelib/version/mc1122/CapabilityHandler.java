/*
 * Collects player capability providers in a list, in registration order and with duplicates
 * allowed. getPlayerCaps returns that same list, so callers see later registrations and can change
 * it.
 */
package com.zaltabex.machinelib.version.mc1122;

import com.zaltabex.machinelib.api.capability.AbstractCapabilityProvider;
import com.zaltabex.machinelib.api.capability.ICapabilityHandler;

import java.util.ArrayList;
import java.util.List;

public class CapabilityHandler implements ICapabilityHandler {

	public final List<AbstractCapabilityProvider<?>> playerCaps = new ArrayList<>();
	
	@Override
	public void registerPlayerCapability(AbstractCapabilityProvider<?> cap) {
		this.playerCaps.add(cap);
	}

	@Override
	public List<AbstractCapabilityProvider<?>> getPlayerCaps() {
		return this.playerCaps;
	}

}
