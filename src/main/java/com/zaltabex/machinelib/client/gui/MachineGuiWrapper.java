/*
 * Adapts MachineGui to IGuiScreen so components can reach the client, fire the screen's button
 * handling, draw items, strings and tooltips, and get the machine background. It also gives the
 * mouse position in scaled gui units. The string and item helpers raise the screen's and item
 * renderer's z level to 200 while drawing and reset both to 0 at the end. They switch
 * GlStateManager states off around text and back on afterwards.
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.common.block.MachineTileEntity;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class MachineGuiWrapper extends MachineGui implements IGuiScreen {

	public MachineGuiWrapper(InventoryPlayer player, MachineTileEntity te, int px, int py) {
		super(player, te, px, py);

	}

	@Override
	public Minecraft getMC() {
		return field_146297_k;
	}

	@Override
	public void buttonPressed(GuiButton button) {
		// The IOException is caught and printed, so callers get no checked exception.
		try {
			func_146284_a(button);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void drawItem(int x, int y, int mx, int my, ItemStack stack, int count) {
		// Does nothing for a null stack or while the item renderer field is null.
		if (stack != null && this.field_146296_j != null) {
			this.drawItemBg(x, y, mx, my, stack, count);
			this.drawItemFg(x, y, mx, my, stack, count);
		}
	}

	@Override
	public void drawString(String msg, int x, int y, int color) {
		// Raising both z levels to 200 puts the text above items; resetting them to 0 leaves later
		// draws at the normal depth.
		this.field_73735_i = 200.0F;
		this.field_146296_j.field_77023_b = 200.0F;
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179084_k();
		this.field_146289_q.func_175063_a(msg, x, y, color);
		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179147_l();
		this.field_73735_i = 0.0F;
		this.field_146296_j.field_77023_b = 0.0F;
	}

	@Override
	public void drawItemBg(int x, int y, int mx, int my, ItemStack stack, int count) {
		RenderHelper.func_74519_b();
		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		this.field_73735_i = 200.0F;
		this.field_146296_j.field_77023_b = 200.0F;
		// Falls back to the screen's font when the item supplies none.
		if (font == null)
			font = this.field_146289_q;
		// The count comes from count, not the stack, and is right-aligned to end at x + 17; a
		// string 12 px wide starts at x + 5, 9 px down.
		String s = String.valueOf(count);
		this.field_146296_j.func_180450_b(stack, x, y);
		this.field_146296_j.func_180453_a(font, stack, x, y, "");
		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179084_k();
		font.func_175063_a(s, x + 19 - 2 - font.func_78256_a(s), y + 6 + 3, 16777215);
		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179147_l();
		this.field_73735_i = 0.0F;
		this.field_146296_j.field_77023_b = 0.0F;
	}

	@Override
	public void drawItemFg(int x, int y, int mx, int my, ItemStack stack, int count) {
		RenderHelper.func_74519_b();
		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		this.field_73735_i = 200.0F;
		this.field_146296_j.field_77023_b = 200.0F;
		if (font == null)
			font = this.field_146289_q;
		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179147_l();
		this.field_73735_i = 0.0F;
		this.field_146296_j.field_77023_b = 0.0F;
	}

	@Override
	public void setPopup(IGuiComponent popup) {

	}

	@Override
	public void renderHoverTT(ItemStack stack, int mx, int my) {
		this.func_146285_a(stack, mx, my);
	}

	@Override
	public ResourceLocation getBackground() {
		return this.machine.getBackground();
	}

	@Override
	public int getMouseX() {
		// Scales the raw event x by gui width over display width; for example, 400 on a 1920 px
		// display with a gui width of 960 gives 200.
		return Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
	}

	@Override
	public int getMouseY() {
		// Raw y counts from the bottom, so it is scaled and then flipped; for example, 0 on a 1080
		// px display with a gui height of 540 gives 539.
		return field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
	}

}
