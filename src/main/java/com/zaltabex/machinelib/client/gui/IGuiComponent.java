/*
 * Contract for a gui element that reports its position and bounds, takes mouse and key events and
 * draws in two passes at a given offset; the boolean results tell the caller whether the element
 * consumed the event.
 */
package com.zaltabex.machinelib.client.gui;

import java.io.IOException;

import javax.vecmath.Vector2f;

public interface IGuiComponent {

    boolean contains(int mouseX, int mouseY);

    void handleMouseInput(int mouseX, int mouseY);

    boolean mouseClicked(int mouseX, int mouseY, int mouseButton);

    void mouseReleased(int mouseX, int mouseY, int state);

    void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f offset);

    void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f offset);

    int getContentHeight(int mouseX, int mouseY);

    boolean keyTyped(char typedChar, int keyCode) throws IOException;

    int getY();
    int getX();

    int getHeight();
}
