// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block.state;

public enum BlockFaceShape {
	SOLID
}
