// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

/** An event whose listeners are picked by its type argument too (RegistryEvent.Register<Block>). */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Type getGenericType() { return type; }
}
