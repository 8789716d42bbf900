// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
    public int field_146127_k;

    // The place, size and text only serve drawing, which does nothing here.
    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
    }

    public void func_146113_a(SoundHandler sounds) {}

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}

    public void func_146111_b(int mouseX, int mouseY) {}
}
