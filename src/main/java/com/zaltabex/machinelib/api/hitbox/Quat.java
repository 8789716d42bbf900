package com.zaltabex.machinelib.api.hitbox;

import com.zaltabex.machinelib.common.util.Vec3dML;

/**
 * Unit quaternion for turning vectors.
 */
public class Quat {
    public final double w, x, y, z;

    public Quat(double w, double x, double y, double z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Angles in radians about x, then y, then z (the turn is about x first).
     */
    public static Quat fromEuler(Vec3dML rot) {
        double cx = Math.cos(rot.x / 2), sx = Math.sin(rot.x / 2);
        double cy = Math.cos(rot.y / 2), sy = Math.sin(rot.y / 2);
        double cz = Math.cos(rot.z / 2), sz = Math.sin(rot.z / 2);
        return new Quat(cx * cy * cz + sx * sy * sz, sx * cy * cz - cx * sy * sz,
                cx * sy * cz + sx * cy * sz, cx * cy * sz - sx * sy * cz);
    }

    public Vec3dML rotateVector(Vec3dML v) {
        // v + 2w(q x v) + 2q x (q x v)
        double tx = 2 * (y * v.z - z * v.y), ty = 2 * (z * v.x - x * v.z), tz = 2 * (x * v.y - y * v.x);
        return new Vec3dML(v.x + w * tx + (y * tz - z * ty), v.y + w * ty + (z * tx - x * tz), v.z + w * tz + (x * ty - y * tx));
    }
}
