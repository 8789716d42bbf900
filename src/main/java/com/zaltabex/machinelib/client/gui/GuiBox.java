/*
 * A plain rectangle component that draws its children and then fills its own bounds with a single
 * colour.
 */
package com.zaltabex.machinelib.client.gui;

import javax.vecmath.Vector2f;

import net.minecraft.client.gui.Gui;

public class GuiBox extends GuiComponent {

    int color;

    public GuiBox(IGuiScreen parent, int x, int y, int sx, int sy, int color) {
        super(parent, x, y, sx, sy);
        this.color = color;
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
        // Drawn after super, so the box is painted over any children. x and y are used as given,
        // not shifted into the box's own frame.
        Gui.func_73734_a(x, y, x + sx, y + sy, color);
    }
}
