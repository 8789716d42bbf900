/*
 * Services a screen offers its components: Minecraft access, a background texture, button routing,
 * text and item drawing, popup setting, tooltips and the mouse position. drawIngredient builds on
 * the item-drawing hooks to show an ingredient that matches several stacks.
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.api.IMachineIngredient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IGuiScreen {
    Minecraft getMC();

    ResourceLocation getBackground();

    void buttonPressed(GuiButton button);

    void drawString(String msg, int x, int y, int color);

    void drawItem(int x, int y, int mx, int my, ItemStack stack, int count);

    void drawItemBg(int x, int y, int mx, int my, ItemStack stack, int count);

    void drawItemFg(int x, int y, int mx, int my, ItemStack stack, int count);

    void setPopup(IGuiComponent popup);

    void renderHoverTT(ItemStack stack, int mx, int my);

    int getMouseX();
    int getMouseY();

    default void drawIngredient(IMachineIngredient<ItemStack> ingredient, int x, int y, int mx, int my){
        if (ingredient.get().size() > 0) {

            // Cycle through the matching stacks every 500 ms.
            ItemStack stack = ingredient.get().get((int)((System.currentTimeMillis() / 500) % ingredient.get().size()));
            drawItemBg(x, y, mx, my, stack, stack.func_190916_E());
        }

    }
}
