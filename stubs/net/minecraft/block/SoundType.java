// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType(); // wood
	public static final SoundType field_185851_d = new SoundType(); // stone
	public static final SoundType field_185852_e = new SoundType(); // metal
}
