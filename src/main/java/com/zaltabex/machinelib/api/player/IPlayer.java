/*
 * A player is an entity that also holds capabilities and gives a UUID as its identity.
 */
package com.zaltabex.machinelib.api.player;

import com.zaltabex.machinelib.api.IEntity;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;

import java.util.UUID;

public interface IPlayer extends IEntity, ICapabilityHolder {

    UUID getUniqueID();
}
