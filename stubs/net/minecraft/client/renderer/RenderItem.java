// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

// Item drawing in screens: nothing is drawn.
public class RenderItem {
    public float field_77023_b;

    public void func_180450_b(ItemStack stack, int x, int y) {}

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {}
}
