/*
 * Holds one Entity and hands it back as a plain Object through getWrapped.
 */
package com.zaltabex.machinelib.version.mc1122;

import com.zaltabex.machinelib.api.IEntity;

import net.minecraft.entity.Entity;

public class EntityWrapper implements IEntity {
	
	private final Entity entity;

	public EntityWrapper(Entity e) {
		entity = e;
	}
	
	@Override
	public Object getWrapped() {
		return this.entity;
	}

}
