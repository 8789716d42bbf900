/*
 * Event base for events about an entity, which is stored in a public final field.
 */
package com.zaltabex.machinelib.api.event;

import com.zaltabex.machinelib.api.IEntity;

public class EventEntity extends Event {
  public final IEntity entity;
  
  public EventEntity(Class<? extends Event> baseClass, IEntity entity) {
    super(baseClass);
    this.entity = entity;
  }
}
