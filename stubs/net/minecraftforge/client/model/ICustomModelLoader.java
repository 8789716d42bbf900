// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

public interface ICustomModelLoader {
    boolean accepts(ResourceLocation modelLocation);

    IModel loadModel(ResourceLocation modelLocation);
}
