// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

/** A model before baking (baking is the renderer's, which the stand-in leaves out). */
public interface IModel {
    Collection<ResourceLocation> getTextures();

    /** Takes the blockstate's "custom" values (each a JSON value) and gives the model they make. */
    IModel process(ImmutableMap<String, String> customData);
}
