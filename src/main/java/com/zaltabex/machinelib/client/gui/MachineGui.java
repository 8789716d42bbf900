/*
 * Client screen for a machine tile entity. It builds one GuiTextField per text input the machine
 * declares, routes keys and clicks to those fields, and draws the background, progress and burn
 * bars, an energy column and fluid tanks. Text values travel both ways: setup sends a TFGetPacket
 * per field, and each key typed into a field writes the text to the tile entity and sends a
 * TFUpdatePacket. Bar lengths come from tile entity fields 0 to 3, while the energy column and
 * tanks read synced data from MachineLib.proxy.getTeData(). Each field's id is its position both
 * in fields and in machine.getTextFields().
 */
package com.zaltabex.machinelib.client.gui;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.api.Proxy;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.machine.MachineTank;
import com.zaltabex.machinelib.common.machine.MachineTextInput;
import com.zaltabex.machinelib.common.machine.ProgressBar;
import com.zaltabex.machinelib.common.network.NetworkWrapper;
import com.zaltabex.machinelib.common.network.TFGetPacket;
import com.zaltabex.machinelib.common.network.TFUpdatePacket;
import com.zaltabex.machinelib.common.network.TileEntityData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTank;

public class MachineGui extends GuiContainer {


	/**
	 * Read for bar progress and written when a text field changes; its machine also supplies the
	 * layout.
	 */
	MachineTileEntity te;

	public IMachine machine;
	
	InventoryPlayer player;
	/**
	 * Filled in the same order as machine.getTextFields(), so a field's index matches its input's
	 * index and id.
	 */
	List<GuiTextField> fields = new ArrayList<GuiTextField>();

	public MachineGui(InventoryPlayer player, MachineTileEntity te, int px, int py) {
		super(new MachineContainer(player, te, px, py));
		this.te = te;
		machine = te.getMachine();
		this.player = player;
		
	}
	
	/**
	 * Reapplies the default text of input id to the matching field, using the given tile entity's
	 * machine. A null tile entity makes it do nothing, and an id outside either list makes get
	 * throw IndexOutOfBoundsException.
	 */
	public void initTFs(int id, MachineTileEntity te){
		if(te != null) {
			GuiTextField field = fields.get(id);
			MachineTextInput input = te.getMachine().getTextFields().get(id);
			input.setDefaultText(field, id, te);
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Cleared first so a repeated setup pass does not append duplicates and break the
		// index-to-id match.
		fields.clear();
		int id = 0;
		for(MachineTextInput input : machine.getTextFields()) {
			// xsize and ysize act as right and bottom edges, so width is xsize - x; for example x
			// 10 and xsize 60 give a 50 px field starting at 12, 2 px inside the input.
			GuiTextField f = new GuiTextField(id, field_146289_q, input.x + 2, input.y + 2, input.xsize - input.x, input.ysize - input.y);
			fields.add(f);
			f.func_146180_a("test");
			// Asks the server for this field's stored value, keyed by id.
			NetworkWrapper.networkWrapper.sendToServer(new TFGetPacket(id, te));
			input.setDefaultText(f, id, te);
			f.func_146185_a(false);
			id++;
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Only the first field for which func_146206_l is true takes the key. Its text goes to the
		// tile entity and the server, and the return skips the container's own key handling.
		for (GuiTextField field : fields) {
			if (field.func_146206_l()) {
				field.func_146201_a(typedChar, keyCode);
				this.te.setTextField(field.func_175206_d(), field.func_146179_b());
				NetworkWrapper.networkWrapper.sendToServer(new TFUpdatePacket(field.func_146179_b(), field.func_175206_d(), te));
				return;
			}
		}
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for (GuiTextField field : fields) {
			// Every field gets a focus value on each click: true if the point is inside its
			// rectangle and false otherwise, so clicking elsewhere clears all of them.
			if (func_146978_c(field.field_146209_f, field.field_146210_g, field.field_146218_h, field.field_146219_i, mouseX, mouseY)) {
				field.func_146195_b(true);
			} else {
				field.func_146195_b(false);
			}
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String tileName = machine.getRealName();
		// Centres the title at half the gui width minus half the text width, plus 3 px. Both
		// labels use the same colour value.
		this.field_146289_q.func_78276_b(tileName, field_146999_f / 2 - this.field_146289_q.func_78256_a(tileName) / 2 + 3, 8, 4210752);
		// draw "Inventory" or your regional equivalent
		this.field_146289_q.func_78276_b(player.func_145748_c_().func_150260_c(), 122, this.field_147000_g - 96 + 2, 4210752);
		for (GuiTextField field : fields) {
			// A null text is replaced by an empty string before the field is drawn.
			if (field.func_146179_b() == null) {
				field.func_146180_a("");
			}
			field.func_146194_f();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(machine.getBackground());
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		Proxy proxy = MachineLib.proxy;
		ProgressBar bar = machine.getProgressBar();
		if (bar != null) {
			// The progress bar grows rightward from bar.xPos, and its drawn width is scaled to
			// bar.xSize.
			int progress = this.getCookProgressScaled(bar.xSize);
			this.func_73729_b(field_147003_i + bar.xPos, field_147009_r + bar.yPos, bar.xLoc, bar.yLoc, progress, bar.ySize);
		}
		bar = machine.getBurnBar();
		if (bar != null) {
			int burnLeft = this.getBurnLeftScaled(bar.ySize);
			// The bar grows upward. It starts ySize - burnLeft below its top and draws the bottom
			// burnLeft rows of its sprite, so the bottom edge stays fixed.
			this.func_73729_b(field_147003_i + bar.xPos, field_147009_r + bar.yPos - burnLeft + bar.ySize, bar.xLoc, bar.yLoc - burnLeft + bar.ySize, bar.xSize, burnLeft);
		}
		// The energy column and tanks need synced data, so without it only the background and bars
		// are drawn.
		if (MachineLib.proxy.getTeData() == null) {
			return;
		}
		if (machine.getInputBattery() != null) {
			MachineTank tank = machine.getInputBattery();
			int energy = proxy.getTeData().burnTime;
			int maxEnergy = proxy.getTeData().maxBurnTime;
			// Fill is a fraction of a 64 px column. For example, burnTime 250 and maxBurnTime 1000
			// give 0.25 and realSize 16, drawn 48 px down so the column rises from the bottom.
			float size = energy * 1000f / maxEnergy;
			size /= 1000f;
			int realSize = (int) (64f * size);
			this.func_73729_b(field_147003_i + tank.Xoff, field_147009_r + tank.Yoff + (64 - realSize), 176, 101, 8, realSize);
		}
		if (proxy.getTeData().getDataList() != null) {
			TileEntityData<FluidTank> tanks = proxy.getTeData();
			// synced tanks are ordered input, output, then fuel
			for (int i = 0; i < tanks.getDataCount(); i++) {
				FluidTank tank = tanks.getDataList().get(i);
				MachineTank machineTank = null;
				// The flat index is split across the three lists. With 2 input, 1 output and 1
				// fuel tank, i 0 and 1 are inputs, i 2 is output 0, i 3 is fuel 0, and any higher
				// i is skipped.
				if (i < machine.getInputTanks().size()) {
					machineTank = machine.getInputTanks().get(i);
				} else if (i - machine.getInputTanks().size() < machine.getOutputTanks().size()) {
					machineTank = machine.getOutputTanks().get(i - machine.getInputTanks().size());
				} else if (i - machine.getInputTanks().size() - machine.getOutputTanks().size() < machine.getFuelTanks().size()) {
					machineTank = machine.getFuelTanks().get(i - machine.getInputTanks().size() - machine.getOutputTanks().size());
				}
				if (machineTank != null) {
					drawFluid(tank, this, machineTank.Xoff, machineTank.Yoff);
				}
			}
		}

	}

	/**
	 * Returns field 1 * pixels / field 0, with a zero field 0 replaced by 200 to avoid dividing by
	 * zero. For example, field 1 at 100 over 14 pixels with field 0 at 0 gives 100*14/200 = 7.
	 */
	private int getBurnLeftScaled(int pixels) {
		int i = te.getField(0);
		if (i == 0) {
			i = 200;
		}
		return te.getField(1) * pixels / i;
	}

	/**
	 * Returns field 2 * pixels / field 3, or 0 when either is zero. For example, 50 of 200 over 24
	 * pixels gives 6.
	 */
	private int getCookProgressScaled(int pixels) {
		int i = te.getField(2);
		int j = te.getField(3);
		return j != 0 && i != 0 ? i * pixels / j : 0;
	}

	/**
	 * Sheet used to cover the unfilled top of a tank.
	 */
	private static final ResourceLocation TEXTURES = new ResourceLocation("machinelib:textures/gui/machine_base.png");

	public static void drawFluid(FluidTank tank, GuiContainer container, int offsetX, int offsetY) {
		// A 64 px tank height matches the energy column.
		drawFluid(tank, container, offsetX, offsetY, 64);
	}

	/**
	 * Draws only when the tank holds a fluid whose name is in FluidRegistry. It tiles fluidheight
	 * / 16 full 16x16 still sprites downward whatever the fill, then covers the top with a 16 px
	 * wide strip from TEXTURES at (8,8). The strip's height works out to fluidheight - height. For
	 * example, 1000 of 4000 over 64 px gives height 16, four tiles and a 48 px cover.
	 */
	public static void drawFluid(FluidTank tank, GuiContainer container, int offsetX, int offsetY, int fluidheight) {
		if (tank.getFluid() != null) {
			String name = tank.getFluid().getFluid().getName();
			if (FluidRegistry.getFluid(name) != null) {
				int amt = tank.getFluidAmount();
				float f = amt / (float) tank.getCapacity();
				int height = (int) (fluidheight * f);

				ResourceLocation texture = FluidRegistry.getFluid(name).getStill();
				container.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
				int currentHeight = 0;
				for (int i = 0; i < fluidheight / 16; i++) {
					currentHeight += 16;
					container.func_175175_a(container.getGuiLeft() + offsetX, container.getGuiTop() + offsetY + 16 * i,
							Minecraft.func_71410_x().func_147117_R().func_110572_b(texture.toString()), 16, 16);
				}
				// cover the empty part of the tank from the top
				container.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
				container.func_73729_b(container.getGuiLeft() + offsetX, container.getGuiTop() + offsetY, 8, 8, 16, fluidheight * (fluidheight - height) / fluidheight);

			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Runs after the full super draw, so its output lands on top.
		this.func_191948_b(mouseX, mouseY);
	}
	
}
