/*
 * Subclasses Vec2f without adding any fields or behaviour.
 */
package com.zaltabex.machinelib.common.util;

import net.minecraft.util.math.Vec2f;

public class Vec2fML extends Vec2f {

	public Vec2fML(float xIn, float yIn) {
		super(xIn, yIn);
	}
	
	
}
