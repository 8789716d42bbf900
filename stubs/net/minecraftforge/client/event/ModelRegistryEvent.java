// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired on the client when models are to be registered. */
public class ModelRegistryEvent extends Event {
}
