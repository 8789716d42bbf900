// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the static @SubscribeEvent methods of the registered classes by the type of their one
 * parameter; a generic event also needs its type argument.
 */
public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> handlers) {
        for (Method m : handlers.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) listeners.add(m);
        }
    }

    /** Returns whether the event ended canceled. */
    public boolean post(Event event) {
        for (Method m : listeners) {
            if (event.isCanceled()) break;
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            Type p = m.getGenericParameterTypes()[0];
            if (p instanceof ParameterizedType
                    && ((ParameterizedType) p).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType()) continue;
            try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
