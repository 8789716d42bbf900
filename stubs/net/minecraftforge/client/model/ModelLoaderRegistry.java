// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.client.model;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
    private static final Set<ICustomModelLoader> loaders = new LinkedHashSet<>();

    public static void registerLoader(ICustomModelLoader loader) { loaders.add(loader); }

    /** The model of a location, from the first registered loader that accepts it. */
    public static IModel getModel(ResourceLocation location) throws Exception {
        for (ICustomModelLoader l : loaders) if (l.accepts(location)) return l.loadModel(location);
        throw new IllegalArgumentException("No model loader accepts " + location);
    }
}
