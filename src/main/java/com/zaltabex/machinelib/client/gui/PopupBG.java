/*
 * Popup background component drawn as a nine-slice frame from the parent's background texture. The
 * frame is tinted by an RGB colour with alpha forced to 1 and extends 4 px beyond the x, y, sx, sy
 * area. When draggable, a left click records the cursor's offset from the origin, and each
 * background draw moves the origin to keep that offset under the mouse until release. Every click
 * is reported as handled.
 */
package com.zaltabex.machinelib.client.gui;

import java.awt.Color;

import javax.vecmath.Vector2f;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

public class PopupBG extends GuiComponent {

	boolean draggable = false;
	boolean buttonDown = false;
	/**
	 * Cursor offset from the origin at grab time, meaningful only while buttonDown is set.
	 */
	int cx, cy;
	int bgColor;

	public PopupBG(IGuiScreen parent, int x, int y, int sx, int sy, boolean draggable, int color) {
		super(parent, x, y, sx, sy, true);
		this.draggable = draggable;
		this.bgColor = color;
	}

	public PopupBG(IGuiScreen parent, int x, int y, int sx, int sy, boolean draggable) {
		this(parent, x, y, sx, sy, draggable, 0xFFFFFFFF);
	}

	@Override
	public boolean contains(int mx, int my) {
		// The hit area includes the 4 px border and is inclusive; with x 10 and sx 50, mx from 6
		// to 64 hits.
		return mx >= x - 4 && mx <= x + 4 + sx && my >= y - 4 && my <= y + 4 + sy;
	}

	@Override
	public boolean onClicked(int mx, int my, int mouseButton) {
		// Only the left button starts a drag, but every button's click is consumed.
		if (mouseButton == 0) {
			cx = mx - x;
			cy = my - y;
			buttonDown = true;
		}
		return true;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int state) {
		buttonDown = false;
		cx = 0;
		cy = 0;
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {

		// The move happens in the draw pass, once per frame. A grab offset of (5,3) with the mouse
		// at (100,80) puts the origin at (95,77).
		if (buttonDown && draggable) {
			x = mouseX - cx;
			y = mouseY - cy;
		}

		parent.getMC().func_110434_K().func_110577_a(parent.getBackground());

		Color c = new Color(bgColor);
		GlStateManager.func_179131_c(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, 1.0f);

		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179084_k();

		GlStateManager.func_179141_d();
		GlStateManager.func_179094_E();

		int textureSize = 256;

		// Corners are 4x4 texels at 247 and 252 on a 256 texture, while edges and fill stretch
		// single texel rows or columns.
		float uL = 247;
		float vT = 247;
		float uR = 252;
		float vB = 252;
		int size = 4;

		Gui.func_152125_a(x - size, y - size, uL, vT, size, size, size, size, textureSize, textureSize);
		Gui.func_152125_a(x - size, y + sy, uL, vB, size, size, size, size, textureSize, textureSize);
		Gui.func_152125_a(x - size, y, uL, vB, size, 1, size, sy, textureSize, textureSize);
		Gui.func_152125_a(x + sx, y, uR, vB, size, 1, size, sy, textureSize, textureSize);
		Gui.func_152125_a(x, y - size, uR, vT, 1, size, sx, size, textureSize, textureSize);
		Gui.func_152125_a(x, y + sy, uR, vB, 1, size, sx, size, textureSize, textureSize);
		// The interior stretches the one texel at (251,251) over sx by sy.
		Gui.func_152125_a(x, y, uR - 1, vB - 1, 1, 1, sx, sy, textureSize, textureSize);

		Gui.func_152125_a(x + sx, y - size, uR, vT, size, size, size, size, textureSize, textureSize);
		Gui.func_152125_a(x + sx, y + sy, uR, vB, size, size, size, size, textureSize, textureSize);

		GlStateManager.func_179121_F();
		GlStateManager.func_179118_c();
		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179147_l();

		super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
		super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);

	}

}
