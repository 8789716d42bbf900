// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

// The display size divided by the largest whole scale that leaves at least 320 x 240 units.
public class ScaledResolution {
    private final double width;
    private final double height;

    public ScaledResolution(Minecraft mc) {
        int s = 1;
        while (mc.field_71443_c / (s + 1) >= 320 && mc.field_71440_d / (s + 1) >= 240) {
            s++;
        }
        width = (double) mc.field_71443_c / s;
        height = (double) mc.field_71440_d / s;
    }

    public int func_78326_a() {
        return (int) Math.ceil(width);
    }

    public int func_78328_b() {
        return (int) Math.ceil(height);
    }

    public double func_78327_c() {
        return width;
    }

    public double func_78324_d() {
        return height;
    }
}
