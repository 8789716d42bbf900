/*
 * Client-side helper contract that returns the local player.
 */
package com.zaltabex.machinelib.api.client;

import com.zaltabex.machinelib.api.player.IPlayer;

public interface IClientUtils
{
    IPlayer getLocalPlayer();
}
