/*
 * Wraps a GuiButton as a GuiComponent of an IGuiScreen, so that left clicks run a supplied
 * callback or else notify the parent screen, and drawing is passed on to the wrapped button.
 */
package com.zaltabex.machinelib.client.gui;

import javax.vecmath.Vector2f;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

public class PopupButton extends GuiComponent{

    public PopupButton(IGuiScreen parent,int id,String text, int x, int y, int sx, int sy) {
        // With no callback, left clicks reach the parent through buttonPressed.
        this(parent,id,text,x,y,sx,sy,null);
    }

    public PopupButton(IGuiScreen parent,int id,String text, int x, int y, int sx, int sy,Runnable onClick) {
        super(parent,x,y,sx,sy);
        button=new GuiButton(id, x, y, sx, sy,text);
        this.onClick=onClick;
    }

    GuiButton button;
    Runnable onClick;

    @Override
    public boolean onClicked(int mx,int my, int mouseButton) {
        super.onClicked(mx,my, mouseButton);
        // Only mouse button 0 acts and consumes the click; other buttons return false after the
        // base handling.
        if(mouseButton==0){
            button.func_146113_a(parent.getMC().func_147118_V());
            if(onClick!=null){
                onClick.run();
            }else {
                parent.buttonPressed(button);
            }
            return true;
        }
        return false;
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
        button.func_146111_b(mouseX,mouseY);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
        // Draw the button with a plain colour and lighting, depth test and blending switched off, then restore them
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179084_k();
        // This push is paired with the pop after drawing, so the button's matrix changes end
        // there.
        GlStateManager.func_179094_E();

        button.func_191745_a(parent.getMC(),mouseX, mouseY,partialTicks);

        GlStateManager.func_179121_F();
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
    }
}
