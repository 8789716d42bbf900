// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    public void func_146113_a(SoundHandler sounds) {}

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}

    public void func_146111_b(int mouseX, int mouseY) {}
}
