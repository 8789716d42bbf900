/*
 * A clipped, scrollable viewport: children are added to an inner box rather than to this
 * component. Each frame the box is redrawn under a GL scissor rectangle matching the viewport.
 * Clicks, keys and mouse input go to the box in the coordinates this component receives. The mouse
 * wheel changes scrollHeight, kept between 0 and the box's content height minus 18, and moves the
 * box's y to y - scrollHeight.
 */
package com.zaltabex.machinelib.client.gui;

import java.io.IOException;

import javax.vecmath.Vector2f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiScrollable extends GuiComponent {


    /**
     * Holds the scrolled content. Its sy is reset from its content height on every background
     * draw.
     */
    GuiComponent box;

    int scrollHeight = 0;


    public GuiScrollable(IGuiScreen parent, int x, int y, int sx, int sy) {
        super(parent, x, y, sx, sy);
        box = new GuiComponent(parent, x, y, sx, sy);
        scrollHeight = 0;
    }

    @Override
    public void addChild(IGuiComponent component) {
        box.addChild(component);
    }

    @Override
    public boolean keyTyped(char typedChar, int keyCode) throws IOException {
        return box.keyTyped(typedChar, keyCode);
    }

    @Override
    public boolean mouseClicked(int mx, int my, int mouseButton) {
        // Clicks outside the viewport are dropped, so parts of the box that are scrolled out of
        // view cannot be clicked.
        return contains(mx, my) && box.mouseClicked(mx, my, mouseButton);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        box.mouseReleased(mouseX, mouseY, state);
        super.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public boolean onClicked(int mx, int my, int mouseButton) {
        return contains(mx, my) && box.onClicked(mx, my, mouseButton);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
        Minecraft client = parent.getMC();
        ScaledResolution res = new ScaledResolution(client);
        // These are ratios of the client's pixel size to the ScaledResolution size, so the
        // GUI-unit bounds can be turned into the window pixels that glScissor expects.
        double scaleW = client.field_71443_c / res.func_78327_c();
        double scaleH = client.field_71440_d / res.func_78324_d();
        int scissorX = (int) ((absolute.x + x) * scaleW);
        // Scissor y counts up from the bottom, so the viewport's bottom edge is subtracted from
        // the scaled height: on a 240-high screen, a 100-high viewport at y 20 starts at 120
        // before scaling.
        int scissorY = (int) ((res.func_78328_b() - (sy + y + absolute.y)) * scaleH);
        int scissorW = (int) (sx * scaleW);
        int scissorH = (int) (sy * scaleH);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(scissorX, scissorY, scissorW, scissorH);

        // The viewport is filled with grey before the content is drawn over it.
        Gui.func_73734_a(x, y, x + sx, y + sy, 0xFFaaaaaa);

        // The box height follows its content each frame, plus 4 spare pixels.
        box.sy = box.getContentHeight(mouseX, mouseY) + 4;
        box.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);

        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
        box.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
    }

    @Override
    public void handleMouseInput(int mouseX, int mouseY) {
        // The box gets the mouse input before any scrolling is applied. Wheel movement counts only
        // while the mouse is over the viewport.
        box.handleMouseInput(mouseX, mouseY);

        if (contains(mouseX, mouseY)) {
            int i = Mouse.getEventDWheel();

            if (i != 0) {
                // Each wheel delta of 120 moves the content 9 pixels, and a negative delta scrolls
                // down. With a content height of 100 the limit is 82, so scrollHeight stays within
                // 0 to 82. Content under 18 high keeps it at 0.
                scrollHeight = (int) Math.max(Math.min(scrollHeight + (-1 * i) / 120.0F * 9, (box.getContentHeight(mouseX, mouseY) - 18)), 0);
                box.y = y - scrollHeight;
            }
        }
    }
}
