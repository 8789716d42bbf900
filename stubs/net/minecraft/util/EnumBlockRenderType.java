// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

public enum EnumBlockRenderType {
    MODEL
}
