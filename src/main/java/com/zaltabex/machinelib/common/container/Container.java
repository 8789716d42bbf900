/*
 * A container definition that builds a single block or a two-part block. It derives its GUI
 * texture location from modid and name, and adds itself to the shared container list when
 * constructed. Slots are kept in the order added, through chainable calls, either one at a time or
 * as a grid.
 */
package com.zaltabex.machinelib.common.container;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.block.ContainerBlock;
import com.zaltabex.machinelib.common.block.ContainerBlockDouble;
import com.zaltabex.machinelib.common.block.ContainerTileEntity;
import com.zaltabex.machinelib.common.machine.MachineSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;

public class Container {

	public final String modid;

//The Block of this container
	public final Block block;
//The  Texture ResourceLocation
	public final ResourceLocation TEXTURE;
//The Slots of this container
	public final List<MachineSlot> slots = new ArrayList<MachineSlot>();
//The TileEntity for this Container
	public final Class<? extends ContainerTileEntity> tileEntity;
//The name
	public final String name;

	public Container(String modid, String name, Material mat, SoundType type, AxisAlignedBB bb,
			Class<? extends ContainerTileEntity> tileEntity) {
		this.name = name;
		this.modid = modid;
		// The block receives this before TEXTURE and tileEntity are assigned, so anything reading
		// them in the block's constructor sees null.
		this.block = new ContainerBlock(this, bb, name, mat, type);
		// For modid "m" and name "box" this is m:textures/gui/box.png.
		this.TEXTURE = new ResourceLocation(modid+":textures/gui/" + name + ".png");
		this.tileEntity = tileEntity;
		MachineLib.CONTAINERS.add(this);
	}

	public Container(String modid, String name, Material mat, SoundType type, AxisAlignedBB bottom, AxisAlignedBB top,
			Class<? extends ContainerTileEntity> tileEntity) {

		this.name = name;
		this.modid = modid;
		// Gets separate bottom and top boxes, plus two empty box arrays.
		this.block = new ContainerBlockDouble(this, name, bottom, top, mat, type, new AxisAlignedBB[0], new AxisAlignedBB[0]);
		this.TEXTURE = new ResourceLocation(modid + ":textures/gui/" + name + ".png");
		this.tileEntity = tileEntity;		
		MachineLib.CONTAINERS.add(this);
	}

//Add a slot
	public Container addSlot(MachineSlot slot) {
		this.slots.add(slot);
		return this;
	}

//Add's basic slots, nine per row
	public Container setBasicSlots(int count) {
		int yoff = 8;
		int xoff = 8;
		int y = 0;
		int x = 0;
		// Fills rows of nine on an 18-pixel grid that starts at (8,8). For count 11, row 0 gets
		// nine slots at x 8 to 152, and row 1 (y 26) gets two. The loop stops when x+9y reaches
		// 11. A count of zero or less adds nothing. Each slot has capacity 1 and accepts any
		// stack. Slots are appended after any already added.
		while (x+(y*9) < count) {
			int Yoff = yoff + 18 * y;
			int Xoff = xoff + 18 * x;
			addSlot(new MachineSlot(1, Xoff, Yoff));
			x++;
			if (x >= 9) {
				x = 0;
				y++;
			}
		}
		return this;
	}

	public String getModID() {
		return modid;
	}
}
