/*
 * Hosts a container screen whose drawing and input go through a root GuiComponent body and an
 * optional popup drawn on top of it. Input handlers offer each event to the popup first, then to
 * the body. They fall back to the GuiContainer behaviour only when neither consumes the event, and
 * a click that lands on neither also drops the popup. Drawing puts the background texture and the
 * body in the background pass and the popup in the foreground pass, so the popup covers the body
 * and the slots. The item and text helpers raise the z level to 200 and switch GL state around
 * each draw, then reset it to a fixed state.
 */
package com.zaltabex.machinelib.client.gui;

import java.io.IOException;

import javax.vecmath.Vector2f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Mouse;

public abstract class GuiWrapper extends GuiContainer implements IGuiScreen {

    protected GuiComponent body;
    protected IGuiComponent popup;

    /**
     * Screen position (px, py) and size (sx, sy) from the constructor; the body and the
     * container's left, top and size fields are all set from these when the screen initialises.
     */
    int px;
    int py;
    int sx;
    int sy;

    public GuiWrapper(InventoryPlayer player, Container container, int x, int y, int sx, int sy) {
        super(container);
        this.px = x; this.py = y;
        this.sx = sx; this.sy = sy;

    }


    /**
     * The body is rebuilt on each initialisation, so children a subclass adds must be attached
     * after this super call; the container fields get the fixed position rather than a centred
     * one.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        body = new GuiComponent(this, px, py, sx, sy);
        field_147003_i = px;
        field_147009_r = py;
        field_146999_f = sx;
        field_147000_g = sy;
    }

    public Minecraft getMC() {
        return field_146297_k;
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {

        // The popup gets the click first because it is drawn over the body; a click it consumes
        // reaches neither the body nor the slot handling.
        if (popup != null && popup.mouseClicked(mouseX, mouseY, mouseButton)) {
            return;
        }

        if (body.mouseClicked(mouseX, mouseY, mouseButton)) {
            return;
        }

        // A click outside the popup and the body closes the popup.
        popup = null;


        // Slot picking and other container click handling see only clicks that no component took.
        super.func_73864_a(mouseX, mouseY, mouseButton);

    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {

        // The release goes to the popup and the body wherever the press landed, so a component
        // tracking a drag sees its end.
        if (popup != null) {
            popup.mouseReleased(mouseX, mouseY, state);
        }

        body.mouseReleased(mouseX, mouseY, state);

        super.func_146286_b(mouseX, mouseY, state);
    }


    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // Components receive the mouse position in scaled screen coordinates.
        body.handleMouseInput(getMouseX(), getMouseY());
        if (popup != null)
            popup.handleMouseInput(getMouseX(), getMouseY());
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Keys go to the popup, then the body; the screen's own handling (Escape closes) runs only
        // when neither takes the key.
        if ((popup != null && popup.keyTyped(typedChar, keyCode)) || body.keyTyped(typedChar, keyCode))
            return;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void buttonPressed(GuiButton button) {
        try {
            // Routes a component's button into the screen's button action handler; an IOException
            // from it is printed and not rethrown.
            func_146284_a(button);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void drawItem(int x, int y, int mx, int my, ItemStack stack, int count) {
        if (stack != null && field_146296_j != null) {
            this.drawItemBg(x, y, mx, my, stack, count);
            this.drawItemFg(x, y, mx, my, stack, count);
        }
    }

    @Override
    public void drawString(String msg, int x, int y, int color) {
        // Both the screen's and the item renderer's z level go to 200 so the text draws in front
        // of item models; lighting, depth test and blending are off for the shadowed text and are
        // switched back on afterwards, with z reset to 0.
        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179084_k();

        this.field_146289_q.func_175063_a(msg, x, y, color);

        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void drawItemBg(int x, int y, int mx, int my, ItemStack stack, int count) {
        RenderHelper.func_74519_b();
        // Items may supply their own font; a null one falls back to the screen's font.
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);

        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        font = font == null ? this.field_146289_q : font;
        String countStr = String.valueOf(count);

        this.field_146296_j.func_180450_b(stack, x, y);

        // The empty text replaces the stack's own count label, so the count parameter drawn below
        // is the only number shown.
        this.field_146296_j.func_180453_a(font, stack, x, y, "");

        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179084_k();
        // Count drawn right-aligned in the lower part of the slot.
        font.func_175063_a(countStr, x + 19 - 2 - font.func_78256_a(countStr), y + 6 + 3, 16777215);

        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void drawItemFg(int x, int y, int mx, int my, ItemStack stack, int count){
        RenderHelper.func_74519_b();
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);

        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        font = font == null ? this.field_146289_q : font;
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179084_k();

        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void setPopup(IGuiComponent popup) {
        this.popup = popup;
    }

    @Override
    public void renderHoverTT(ItemStack stack, int mx, int my) {
        func_146285_a(stack, mx, my);
     }

     public int getMouseX(){
         // Converts the raw LWJGL event position into scaled gui units; a 1708-pixel-wide window
         // with a scaled width of 854 maps raw x 400 to 200.
         return Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
     }

     public int getMouseY(){
         // LWJGL counts y from the bottom, so the value is flipped: with scaled height 480 and
         // window height 960, raw y 0 gives 480 - 0 - 1 = 479.
         return field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
     }

    protected void func_146979_b(int mouseX, int mouseY) {
        if (popup != null) {
            // The foreground pass runs after slots and items are drawn, so the popup covers them;
            // it gets partialTicks 0 and a zero offset.
            GlStateManager.func_179094_E();
            // Undo the gui offset so the popup draws in screen coordinates.
            GlStateManager.func_179109_b(-field_147003_i, -field_147009_r, 0);
            popup.drawGuiContainerBackgroundLayer(0, mouseX, mouseY, new Vector2f(0, 0));
            popup.drawGuiContainerForegroundLayer(mouseX, mouseY, new Vector2f(0, 0));
            GlStateManager.func_179121_F();
        }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        // The texture is optional; when present, an sx by sy region from its top-left corner is
        // drawn at px, py, with the texture taken as 256 by 256.
        if (getBackground() != null) {
            this.field_146297_k.field_71446_o.func_110577_a(getBackground());
            func_146110_a(px, py, 0, 0, sx, sy, 256, 256);
        }
        // Both body layers draw here, in the untranslated background pass, so the body works in
        // screen coordinates like the popup.
        body.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, new Vector2f(0, 0));

        body.drawGuiContainerForegroundLayer(mouseX, mouseY, new Vector2f(0, 0));

        super.func_146979_b(mouseX, mouseY);
    }
}
