/*
 * Holds an immutable three-component vector in doubles. Every operation returns a new instance and
 * never changes the receiver. Rotations turn the vector into Euler angles for Quat.fromEuler and
 * let the quaternion rotate it.
 */
package com.zaltabex.machinelib.common.util;

import com.zaltabex.machinelib.api.hitbox.Quat;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class Vec3dML {
	/**
	 * Shared instance that normalize returns for a zero-length vector.
	 */
	public static final Vec3dML ZERO = new Vec3dML(0.0D, 0.0D, 0.0D);
    public final double x;
    public final double y;
    public final double z;
    
    public Vec3dML(double xIn, double yIn, double zIn)
    {
        x = xIn;
        y = yIn;
        z = zIn;
    }
    
    /**
     * Copies the three components out of the given Vec3d.
     */
    public Vec3dML(Vec3d ve) {
    	this.x=ve.field_72450_a;
    	this.y=ve.field_72448_b;
    	this.z=ve.field_72449_c;
    }
    
    public Vec3dML scale(double factor)
    {
        return new Vec3dML(this.x * factor, this.y * factor, this.z * factor);
    }
    
    public Vec3dML sub(Vec3dML v)
    {
        return new Vec3dML(this.x - v.x, this.y - v.y, this.z - v.z);
    }
    
    public Vec3dML add(Vec3dML vec)
    {
        return this.add(vec.x, vec.y, vec.z);
    }
    
    public double length()
    {
        return Math.sqrt(this.lengthSquared());
    }
    /**
     * Return the distance between this vector and the given one
     */
    public double distanceTo(Vec3dML vec)
    {
        // The result does not depend on order, because only the length of the difference is taken.
        return vec.sub(this).length();
    }

    /**
     * Return the squared distance between this vector and the given one
     */
    public double squareDistanceTo(Vec3dML vec)
    {
        return vec.sub(this).lengthSquared();
    }
    
    public double lengthSquared()
    {
        return this.x * this.x + this.y * this.y + this.z * this.z;
    }
    
    public double dotProduct(Vec3dML vec)
    {
        return this.x * vec.x + this.y * vec.y + this.z * vec.z;
    }
    
    public Vec3dML normalize()
    {
        double d0 = this.length();
        // Guards the division so that a zero vector gives ZERO instead of NaN components.
        return d0 == 0.0D ? ZERO : new Vec3dML(this.x / d0, this.y / d0, this.z / d0);
    }
    
    public static Vec3dML fromPitchYaw(float pitch, float yaw)
    {
        // 0.017453292 is π/180, which turns the degree angles into radians before the
        // trigonometry.
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3dML(f1 * f2, f3, f * f2);
    }
    
    public Vec3dML crossProduct(Vec3dML vec)
    {
        return new Vec3dML(this.y * vec.z - this.z * vec.y, this.z * vec.x - this.x * vec.z, this.x * vec.y - this.y * vec.x);
    }
    
    public Vec3dML add(double x, double y, double z)
    {
        return new Vec3dML(x + this.x, y + this.y, z + this.z);
    }
    
    public Vec3dML rotateInverse(Vec3dML rot) {
    	// Rotates by the negated Euler angles; whether that exactly undoes rotate depends on how
    	// Quat.fromEuler orders its axes.
    	return this.rotate(rot.scale(-1));
    }
    
    public Vec3dML rotate(Vec3dML rot) {
    	Quat q = Quat.fromEuler(rot);
    	return q.rotateVector(this);
    }
    
    public Vec3dML negate() {
    	return this.scale(-1D);
    }
    
    public Vec3dML max(Vec3dML vec) {
    	return new Vec3dML(Math.max(this.x, vec.x), Math.max(this.y, vec.y), Math.max(this.z, vec.z));
    }
    
    public Vec3dML min(Vec3dML vec) {
    	return new Vec3dML(Math.min(this.x, vec.x), Math.min(this.y, vec.y), Math.min(this.z, vec.z));
    }
    
	public Vec3dML abs() {
		return new Vec3dML(Math.abs(this.x), Math.abs(this.y), Math.abs(this.z));
	}
	
	public double min() {
		// Returns the smallest component; for example, (3, -1, 2) gives -1.
		return Math.min(this.x, Math.min(this.y, this.z));
	}
}
