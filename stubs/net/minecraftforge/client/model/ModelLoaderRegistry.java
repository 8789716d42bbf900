// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
    private static final List<ICustomModelLoader> loaders = new ArrayList<>();

    public static void registerLoader(ICustomModelLoader loader) { loaders.add(loader); }

    /** The model of a location, from the first registered loader that accepts it; null if none does. */
    public static IModel getModel(ResourceLocation location) {
        for (ICustomModelLoader l : loaders) if (l.accepts(location)) return l.loadModel(location);
        return null;
    }
}
