/*
 * Draws a fluid tank gauge in a container screen. A column of 16-pixel tiles of the fluid's still
 * texture is drawn, tinted with the fluid's colour. A strip of the machine_base texture is then
 * drawn from the top over the empty part of the column. The four-argument form uses a 64-pixel
 * column; the five-argument form takes the height.
 */
package com.zaltabex.machinelib.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTank;

public class GuiFluidHelper {

    private static final ResourceLocation TEXTURES = new ResourceLocation("machinelib:textures/gui/machine_base.png");

    public static void drawFluid(FluidTank tank, GuiContainer container, int offsetX, int offsetY) {
        drawFluid(tank, container, offsetX, offsetY, 64);
    }

    public static void drawFluid(FluidTank tank, GuiContainer container, int offsetX, int offsetY, int fluidheight) {

        // An empty tank draws nothing, and so does a fluid whose name is not found in the
        // FluidRegistry.
        if (tank.getFluid() != null) {

            String name = tank.getFluid().getFluid().getName();

            if (FluidRegistry.getFluid(name) == null) return;

            int amt = tank.getFluidAmount();
            // Height is the fill fraction times the column height, truncated: 500 of 1000 in a
            // 64-pixel column gives 32.
            float scaledAmt = (float) amt / tank.getCapacity();
            int height = (int) (fluidheight * scaledAmt);

            Fluid f = FluidRegistry.getFluid(name);

            ResourceLocation texture = f.getStill();
            container.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
            int currentHeight = 0;

            {
                // Only whole 16-pixel tiles are drawn, since fluidheight / 16 rounds down: 64
                // gives 4 tiles, while 40 gives 2 and leaves 8 pixels undrawn.
                for (int i = 0; i < fluidheight / 16; i++) {
                    currentHeight += 16;
                    GlStateManager.func_179094_E();
                    GlStateManager.func_179141_d();
                    // Each channel is masked and divided by its own mask, turning the packed RGB
                    // colour into a 0 to 1 value: 0x808080 gives about 0.5 per channel.
                    float r = (f.getColor() & 0xff0000) / 16711680f;
                    float g = (f.getColor() & 0xff00) / 65280f;
                    float b = (f.getColor() & 0xff) / 255f;
                    GlStateManager.func_179131_c(r, g, b, 1);
                    container.func_175175_a(container.getGuiLeft() + offsetX, container.getGuiTop() + offsetY + 16 * i, Minecraft.func_71410_x().func_147117_R().func_110572_b(texture.toString()), 16, 16);
                    GlStateManager.func_179124_c(1, 1, 1);
                    GlStateManager.func_179121_F();
                }
            }

            container.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
            // The strip height fluidheight * (fluidheight - height) / fluidheight equals the empty
            // height: with 64 and a fill of 32, it covers the top 32 pixels. The strip is 16 wide
            // and taken from (8, 8) in the texture.
            container.func_73729_b(container.getGuiLeft() + offsetX, container.getGuiTop() + offsetY, 8, 8, 16, fluidheight * (fluidheight - height) / fluidheight);

        }

    }

}
