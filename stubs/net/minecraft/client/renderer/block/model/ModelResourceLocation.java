// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

// A model location: a resource location and a variant, written "domain:path#variant".
public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant;
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.toString(), variant);
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
