// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

// Text is not drawn; every character counts as 6 pixels wide.
public class FontRenderer {
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return (int) x + func_78256_a(text);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }
}
