// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
