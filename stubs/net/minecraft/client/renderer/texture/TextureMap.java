// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

// The block texture atlas: one sprite per name, no pixels.
public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("stand-in", "block_atlas");

    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite func_110572_b(String name) {
        return sprites.computeIfAbsent(name, TextureAtlasSprite::new);
    }
}
