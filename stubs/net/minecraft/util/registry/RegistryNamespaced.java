// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

/** Objects by name. */
public class RegistryNamespaced<K, V> {
    private final Map<K, V> byName = new HashMap<K, V>();

    public V func_82594_a(K name) { return byName.get(name); }

    public void func_82595_a(K name, V value) {
        byName.put(name, value);
    }
}
