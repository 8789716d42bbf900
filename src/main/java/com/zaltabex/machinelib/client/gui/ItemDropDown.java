/*
 * Popup holding two full-width buttons stacked 20 pixels apart, which send ids 7 and 8 to the
 * parent screen, and keeping the stack they act on.
 */
package com.zaltabex.machinelib.client.gui;

import net.minecraft.item.ItemStack;

public class ItemDropDown extends PopupBG {

    public final ItemStack stack;

    public ItemDropDown(IGuiScreen parent, ItemStack stack, int x, int y, int sx, int sy) {
        super(parent, x, y, sx, sy, false);

        this.addChild(new GuiButtonWrapper(parent, 7, "Filter By", 0, 0, sx, 20));
        this.addChild(new GuiButtonWrapper(parent, 8, "Set $", 0, 20, sx, 20));
        this.stack = stack;
    }
}
