// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float a) { return (float) Math.sin(a); }

    public static float func_76134_b(float a) { return (float) Math.cos(a); }

    public static int func_76128_c(double d) { return (int) Math.floor(d); }

    public static int func_76125_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
}
