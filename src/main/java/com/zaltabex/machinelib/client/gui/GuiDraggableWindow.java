/*
 * A scrollable area whose content holder is a PopupBG of the same bounds, built with true, instead
 * of a plain GuiComponent.
 */
package com.zaltabex.machinelib.client.gui;

public class GuiDraggableWindow extends GuiScrollable {

    public GuiDraggableWindow(IGuiScreen parent, int x, int y, int sx, int sy) {
        super(parent, x, y, sx, sy);
        box = new PopupBG(parent, x, y, sx, sy, true);
    }
}
