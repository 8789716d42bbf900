// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls @SubscribeEvent methods by the type of their one parameter: a registered Class gives its
 * static methods, an object its instance methods; a generic event also needs its type argument.
 */
public class EventBus {
    private static class Listener {
        final Object owner;
        final Method method;
        final Class<?> eventType;
        final Type generic;

        Listener(Object owner, Method method) {
            this.owner = owner;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            Type p = method.getGenericParameterTypes()[0];
            Type g = null;
            if (p instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)) {
                Type a = ((ParameterizedType) p).getActualTypeArguments()[0];
                g = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
                if (!(g instanceof Class)) g = null;
            }
            this.generic = g;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();

    public void register(Object target) {
        if (registered.contains(target)) return;
        registered.add(target);
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
            m.setAccessible(true);
            listeners.add(new Listener(isClass ? null : target, m));
        }
    }

    /** Returns whether the event ended canceled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.generic != null && event instanceof GenericEvent && l.generic != ((GenericEvent<?>) event).getGenericType()) continue;
            if (event.isCanceled()) break;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
