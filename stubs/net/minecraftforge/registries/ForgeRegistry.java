// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

/** Keeps entries by their registry name, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Function<V, ResourceLocation> nameOf;

    public ForgeRegistry(Function<V, ResourceLocation> nameOf) { this.nameOf = nameOf; }

    @Override
    public void register(V value) { entries.put(nameOf.apply(value), value); }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    @Override
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }

    @Override
    public Collection<V> getValuesCollection() { return entries.values(); }
}
