/*
 * Holds a text field's position, size and default text. It fills a GUI text field from the tile
 * entity's stored text for the given id, or from the default when that text is null.
 */
package com.zaltabex.machinelib.common.machine;

import com.zaltabex.machinelib.common.block.MachineTileEntity;

import net.minecraft.client.gui.GuiTextField;

public class MachineTextInput {

    public final int x;
    public final int y;
    public final int xsize;
    public final int ysize;
    public final String defaultText;

    public MachineTextInput(int x, int y, int xsize, int ysize, String defaultText) {
        this.x = x;
        this.y = y;
        this.xsize = xsize;
        this.ysize = ysize;
        this.defaultText = defaultText;
    }

    public void setDefaultText(GuiTextField guiTextField, int id, MachineTileEntity te) {
        System.out.println(te.getTextField(id));
        // Only null falls back to defaultText; an empty stored string is used as is. getTextField
        // is called again for each use, so it should return the same value each time.
        if (te.getTextField(id) != null) {
            guiTextField.func_146180_a(te.getTextField(id));
        } else {
            System.out.println(te.getTextField(id));
            guiTextField.func_146180_a(this.defaultText);
        }
    }
	
}
