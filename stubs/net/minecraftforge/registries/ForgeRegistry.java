// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Keeps entries by their registry name (the entry's getRegistryName()), in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation key = nameOf(value);
        if (key == null) throw new NullPointerException("Can't register an entry without a registry name: " + value);
        V old = entries.get(key);
        if (old != null && old != value) throw new IllegalArgumentException("Registry name " + key + " is already taken by " + old);
        entries.put(key, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    @Override
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }

    @Override
    public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }

    private static ResourceLocation nameOf(Object value) {
        try {
            return (ResourceLocation) value.getClass().getMethod("getRegistryName").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a registry entry: " + value, e);
        }
    }
}
