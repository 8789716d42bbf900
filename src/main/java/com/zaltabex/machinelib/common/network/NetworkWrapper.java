/*
 * Creates the mod's network channel and registers each message class under a fixed discriminator,
 * together with the side that handles it; init must run before any code sends through
 * networkWrapper.
 */
package com.zaltabex.machinelib.common.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkWrapper {
    public static SimpleNetworkWrapper networkWrapper;
    public static void init(){
        networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel("machinelib");
        networkWrapper.registerMessage(TileEntityDataPacket.class, TileEntityDataPacket.class,0, Side.CLIENT);
        networkWrapper.registerMessage(TFUpdatePacket.class,TFUpdatePacket.class,1,Side.SERVER);
        networkWrapper.registerMessage(TFGetPacket.class,TFGetPacket.class,2,Side.CLIENT);
        // TFGetPacket is registered twice, as 2 and 3, so that the same class can go client to
        // server as a request and server to client as the reply.
        networkWrapper.registerMessage(TFGetPacket.class,TFGetPacket.class,3,Side.SERVER);
    }
}
