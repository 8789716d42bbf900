/*
 * Six final ints for a progress bar: the pairs xPos/yPos and xLoc/yLoc, and the size pair
 * xSize/ySize.
 */
package com.zaltabex.machinelib.common.machine;

public class ProgressBar {

	public final int xPos;
	public final int yPos;
	public final int xLoc;
	public final int yLoc;
	
	public final int xSize;
	public final int ySize;	
	
	public ProgressBar(int xPos, int yPos, int xLoc, int yLoc, int xSize, int ySize) {
		this.xPos = xPos;
		this.yPos = yPos;
		this.xLoc = xLoc;
		this.yLoc = yLoc;
		this.xSize = xSize;
		this.ySize = ySize;
	}
	
}
