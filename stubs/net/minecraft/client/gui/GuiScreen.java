// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Mouse;

// A screen: input handling works, drawing does nothing.
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public RenderItem field_146296_j;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;

    // Called when the screen is shown: takes the game's font and item renderer and its scaled size.
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146296_j = mc.func_175599_af();
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    // Escape (key 1) closes the screen.
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}

    protected void func_146286_b(int mouseX, int mouseY, int state) {}

    protected void func_146284_a(GuiButton button) throws IOException {}

    protected void func_146285_a(ItemStack stack, int x, int y) {}

    // Turns the current mouse event into a click or a release at scaled screen coordinates.
    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            func_73864_a(x, y, button);
        } else if (button != -1) {
            func_146286_b(x, y, button);
        }
    }

    public void func_146281_b() {}
}
