// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/** Where a segment hits a block: the point, the side and the block's position. */
public class RayTraceResult {
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        this.field_72307_f = hit;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    public BlockPos func_178782_a() { return blockPos; }
}
