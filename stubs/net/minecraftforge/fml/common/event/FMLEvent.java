// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.event;

/** A lifecycle event the loader hands to the @Mod.EventHandler methods. */
public abstract class FMLEvent {
}
