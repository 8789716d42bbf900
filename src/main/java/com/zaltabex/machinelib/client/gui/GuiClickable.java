/*
 * Runs a callback on left clicks inside its bounds. With no callback, or for other mouse buttons,
 * it falls back to the base rule of returning captureInput.
 */
package com.zaltabex.machinelib.client.gui;

public class GuiClickable extends GuiComponent {
    private Runnable onClick;

    public GuiClickable(IGuiScreen parent, int x, int y, int sx, int sy, Runnable onClick) {
        super(parent, x, y, sx, sy);
        this.onClick = onClick;
    }

    @Override
    public boolean onClicked(int mx, int my, int mouseButton) {
        if (onClick != null && mouseButton == 0) {
            onClick.run();
            return true;
        }
        return super.onClicked(mx, my, mouseButton);
    }
}
