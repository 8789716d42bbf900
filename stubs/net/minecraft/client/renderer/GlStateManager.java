// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.renderer;

// Drawing state: every call does nothing here.
public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
    public static void func_179124_c(float r, float g, float b) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179084_k() {}
    public static void func_179147_l() {}
    public static void func_179141_d() {}
    public static void func_179118_c() {}
}
