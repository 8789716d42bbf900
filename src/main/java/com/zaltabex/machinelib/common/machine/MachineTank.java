package com.zaltabex.machinelib.common.machine;

import net.minecraft.util.EnumFacing;

/**
 * Contains the position, capacity and valid side for the tank
 */
public class MachineTank {

	public final int Xoff;
	public final int Yoff;
	public final int capacity;
	public final EnumFacing[] face;	

	/**
	 * With no faces given, face is an empty array; a passed array is stored, not copied.
	 */
	public MachineTank(int cap, int Xoff, int Yoff, EnumFacing... face) {
		this.Xoff = Xoff;
		this.Yoff = Yoff;
		this.capacity = cap;
		this.face = face;
	}
	
}
