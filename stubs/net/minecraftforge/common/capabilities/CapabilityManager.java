// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Registered capabilities by type. The @CapabilityInject fields of the classes handed to inject
 * get the capability of their type, now or as soon as it is registered.
 */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<Class<?>, Capability<?>> registered = new HashMap<>();
	private final Set<Class<?>> injectInto = new LinkedHashSet<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		registered.put(type, new Capability<T>());
		for (Class<?> c : injectInto) {
			fill(c);
		}
	}

	/** The loader's part: fills the class's static @CapabilityInject fields. */
	public void inject(Class<?> clazz) {
		injectInto.add(clazz);
		fill(clazz);
	}

	private void fill(Class<?> clazz) {
		for (Field f : clazz.getDeclaredFields()) {
			CapabilityInject ann = f.getAnnotation(CapabilityInject.class);
			if (ann != null && registered.containsKey(ann.value())) {
				try {
					f.setAccessible(true);
					f.set(null, registered.get(ann.value()));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
