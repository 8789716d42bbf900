/*
 * Client screen for a ContainerTileEntity: it builds the same ContainerTEContainer the server side
 * builds and draws the container's TEXTURE behind it.
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.common.block.ContainerTileEntity;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The container screen: a 176 by 166 window over the Container's TEXTURE, centred on the screen.
 */
public class ContainerTEGui extends GuiWrapper {

    private final ResourceLocation background;

    public ContainerTEGui(InventoryPlayer player, ContainerTileEntity te) {
        super(player, new ContainerTEContainer(player, te), 0, 0, 176, 166);
        this.background = te.getContainer().TEXTURE;
    }

    @Override
    public void func_73866_w_() {
        // px and py are set before super runs, so whatever super lays out uses the centred
        // position.
        px = (field_146294_l - sx) / 2;
        py = (field_146295_m - sy) / 2;
        super.func_73866_w_();
    }

    @Override
    public ResourceLocation getBackground() {
        return background;
    }
}
