// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

public enum Mirror {
    /** LEFT_RIGHT swaps north and south, FRONT_BACK swaps west and east. */
    LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors the given facing: half a turn when the facing lies on the mirrored axis. */
    public Rotation func_185800_a(EnumFacing f) {
        return f.func_176740_k() == (this == LEFT_RIGHT ? EnumFacing.Axis.Z : EnumFacing.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
