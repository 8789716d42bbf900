/*
 * Event base for events about a player, which is stored in a public final field.
 */
package com.zaltabex.machinelib.api.event;

import com.zaltabex.machinelib.api.player.IPlayer;

public class EventPlayer extends Event {

  public final IPlayer player;

  public EventPlayer(Class<? extends Event> baseClass, IPlayer p) {
    super(baseClass);
    this.player = p;
  }
}
