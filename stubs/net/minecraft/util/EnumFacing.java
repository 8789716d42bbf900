// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

/** Index order DOWN, UP, NORTH, SOUTH, WEST, EAST; field_176754_o lists the four horizontal facings. */
public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int dx, dy, dz;

    EnumFacing(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_176745_a() { return ordinal(); }

    public EnumFacing func_176734_d() { return of(-dx, -dy, -dz); }

    public Axis func_176740_k() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

    public int func_82601_c() { return dx; }

    public int func_96559_d() { return dy; }

    public int func_82599_e() { return dz; }

    /** A quarter turn clockwise seen from above (NORTH to EAST); UP and DOWN stay. */
    public EnumFacing func_176746_e() { return of(-dz, dy, dx); }

    /** A quarter turn counter-clockwise seen from above (NORTH to WEST). */
    public EnumFacing func_176735_f() { return of(dz, dy, -dx); }

    private static EnumFacing of(int x, int y, int z) {
        for (EnumFacing f : field_82609_l) {
            if (f.dx == x && f.dy == y && f.dz == z) return f;
        }
        return null;
    }

    @Override
    public String toString() { return name().toLowerCase(); }

    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[index];
    }

    public enum Axis { X, Y, Z }
}
