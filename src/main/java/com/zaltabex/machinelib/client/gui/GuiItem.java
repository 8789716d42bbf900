/*
 * Shows an item stack with a count, handing both drawing passes to the parent screen, and shows
 * the stack's hover tooltip while the mouse is inside its bounds. The stack and count can be
 * replaced after construction. The seven-argument constructor gives no callback, so clicks fall
 * back to captureInput, which is false there.
 */
package com.zaltabex.machinelib.client.gui;

import javax.vecmath.Vector2f;

import net.minecraft.item.ItemStack;

public class GuiItem extends GuiClickable {

    private ItemStack stack;

    /**
     * The count is kept apart from the stack and passed to the parent's draw calls, so the number
     * shown need not match the stack itself.
     */
    private int count;

    public GuiItem(IGuiScreen parent, ItemStack stack, int count, int x, int y, int sx, int sy, Runnable onClick) {
        super(parent, x, y, sx, sy, onClick);
        this.stack = stack;
        this.count = count;
    }

    public GuiItem(IGuiScreen parent, ItemStack stack, int count, int x, int y, int sx, int sy) {
        this(parent, stack, count, x, y, sx, sy, null);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);

        parent.drawItemBg(x, y, mouseX, mouseY, stack, count);
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);

        parent.drawItemFg(x, y, mouseX, mouseY, stack, count);

        // contains and the tooltip use the same coordinates, the ones passed down by the parent
        // component.
        if (contains(mouseX, mouseY)) {
            parent.renderHoverTT(stack, mouseX, mouseY);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    public int getCount() {
        return count;
    }

    public ItemStack getStack() {
        return stack;
    }
}
