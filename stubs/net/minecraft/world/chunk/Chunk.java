// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.world.chunk;

/** Every chunk of the stand-in's World is loaded. */
public class Chunk {
	// isLoaded
	public boolean func_177410_o() {
		return true;
	}
}
