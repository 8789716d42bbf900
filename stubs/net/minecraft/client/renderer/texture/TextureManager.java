// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    // Binding a texture draws nothing.
    public void func_110577_a(ResourceLocation location) {}
}
