// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.inventory;

// Hears a container's synced values (on the server, the player whose screen shows them).
public interface IContainerListener {
    void func_71112_a(Container container, int id, int value);
}
