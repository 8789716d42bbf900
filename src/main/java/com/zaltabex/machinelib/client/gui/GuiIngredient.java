/*
 * A clickable component that asks the parent screen to draw a machine ingredient at its position
 * during the background pass. The mouse position it passes is the parent screen's own, not the
 * relative coordinates handed down the tree. Its foreground pass draws only the children.
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.api.IMachineIngredient;

import javax.vecmath.Vector2f;

import net.minecraft.item.ItemStack;

public class GuiIngredient extends GuiClickable {
    public final IMachineIngredient<ItemStack> ingredient;

    public GuiIngredient(IGuiScreen parent, IMachineIngredient<ItemStack> ingredient, int x, int y, int sx, int sy, Runnable onClick) {
        super(parent, x, y, sx, sy, onClick);
        this.ingredient = ingredient;
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
        parent.drawIngredient(ingredient, x, y, parent.getMouseX(), parent.getMouseY());
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
    }
}
