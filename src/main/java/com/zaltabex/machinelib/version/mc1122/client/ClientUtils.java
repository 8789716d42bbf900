/*
 * Supplies the local client player as an IPlayer by wrapping field_71439_g of the
 * Minecraft.func_71410_x() object in a new PlayerWrapper on each call.
 */
package com.zaltabex.machinelib.version.mc1122.client;

import com.zaltabex.machinelib.api.client.IClientUtils;
import com.zaltabex.machinelib.api.player.IPlayer;

import net.minecraft.client.Minecraft;

public class ClientUtils implements IClientUtils{
    @Override
    public IPlayer getLocalPlayer() {
        return new PlayerWrapper(Minecraft.func_71410_x().field_71439_g);
    }
}
