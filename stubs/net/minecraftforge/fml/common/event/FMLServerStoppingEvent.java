// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLEvent {
}
