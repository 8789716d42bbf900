/*
 * Wraps a GuiTextField as a GuiComponent placed at the same x, y, sx and sy. Clicks go straight to
 * the field. Keys pass through the base component first, then through a character filter into the
 * field, after which the callback receives the field's full text. The shorter constructor supplies
 * a callback that does nothing.
 */
package com.zaltabex.machinelib.client.gui;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.vecmath.Vector2f;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;

public class TextFieldComponent extends GuiComponent {

	GuiTextField field;
	Predicate<Character> filter;
	Consumer<String> keyTyped;

	public TextFieldComponent(IGuiScreen parent, int id, FontRenderer font, int x, int y, int sx, int sy,
			Predicate<Character> filter, Consumer<String> keyTyped) {
		super(parent, x, y, sx, sy);
		field = new GuiTextField(id, font, x, y, sx, sy);
		this.filter = filter;
		this.keyTyped = keyTyped;
	}

	public TextFieldComponent(IGuiScreen parent, int id, FontRenderer font, int x, int y, int sx, int sy,
			Predicate<Character> filter) {
		this(parent, id, font, x, y, sx, sy, filter, (s) -> {
		});
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		return field.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public boolean keyTyped(char typedChar, int keyCode) throws IOException {
		// The base component gets the key first; if it consumes the key, the field never sees it.
		if (super.keyTyped(typedChar, keyCode))
			return true;

		// The filter sees the raw character of every key, editing keys included, so it decides
		// those as well. The field also needs func_146206_l to be true.
		if (field.func_146206_l() && this.filter.test(typedChar)) {
			field.func_146201_a(typedChar, keyCode);
			// The callback gets the whole text after the edit, not the typed character.
			this.keyTyped.accept(getText());
			return true;
		}
		return false;
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
		super.drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);

	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
		super.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179084_k();
		GlStateManager.func_179094_E();
		field.func_146194_f();
		GlStateManager.func_179121_F();
		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179147_l();
	}
	
	public String getText() {
		return this.field.func_146179_b();
	}
	
	public void setText(String string) {
		this.field.func_146180_a(string);
	}

}
