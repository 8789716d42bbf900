// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180;

    /** Turns a facing by this many quarter turns clockwise (seen from above). */
    public EnumFacing func_185831_a(EnumFacing f) {
        for (int i = 0; i < ordinal(); i++) f = f.func_176746_e();
        return f;
    }
}
