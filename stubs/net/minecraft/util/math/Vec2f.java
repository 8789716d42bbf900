// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util.math;

// Only its constructor is used (by Vec2fML), so it keeps nothing.
public class Vec2f {
    public Vec2f(float x, float y) {}
}
