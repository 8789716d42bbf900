// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.network;

// One end of a connection.
public interface INetHandler {
}
