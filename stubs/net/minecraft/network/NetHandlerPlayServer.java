// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

// The server's end of one player's connection.
public class NetHandlerPlayServer implements INetHandler {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
