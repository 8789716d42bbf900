/*
 * Adapts a vanilla GuiButton to the GuiComponent tree. The button is built at the component's
 * position and size and is drawn in both layers. On a left click it notifies the button, then
 * either runs the given callback or reports the button to the parent screen.
 */
package com.zaltabex.machinelib.client.gui;

import javax.vecmath.Vector2f;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

public class GuiButtonWrapper extends GuiComponent {

    GuiButton button;
    Runnable onClick;

    public GuiButtonWrapper(IGuiScreen parent, int id, String text, int x, int y, int sx, int sy, Runnable onClick) {
        super(parent, x, y, sx, sy);
        button = new GuiButton(id, x, y, sx, sy, text);
        this.onClick = onClick;
    }

    public GuiButtonWrapper(IGuiScreen parent, int id, String text, int x, int y, int sx, int sy) {
        this(parent, id, text, x, y, sx, sy, null);
    }

    @Override
    public boolean onClicked(int mx, int my, int mouseButton) {
        super.onClicked(mx, my, mouseButton);
        // Only mouse button 0 counts. Other buttons return false, so GuiComponent.mouseClicked
        // goes on to test later siblings.
        if (mouseButton == 0) {
            button.func_146113_a(parent.getMC().func_147118_V());

            // With no callback, as with the seven-argument constructor, the click is reported
            // through the parent's buttonPressed instead.
            if (onClick != null) {
                onClick.run();
            } else {
                parent.buttonPressed(button);
            }

            // Returning true ends the sibling search in GuiComponent.mouseClicked, so one click
            // reaches at most one handler.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
        button.func_146111_b(mouseX, mouseY);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);

        // The colour is set to opaque white (1, 1, 1, 1) so that colour left by earlier drawing
        // does not tint the button.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179084_k();
        GlStateManager.func_179094_E();
        button.func_191745_a(parent.getMC(), mouseX, mouseY, partialTicks);
        GlStateManager.func_179121_F();
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
    }
}
