// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
}
