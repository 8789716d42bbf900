// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

/** Index order DOWN, UP, NORTH, SOUTH, WEST, EAST; horizontal index order SOUTH, WEST, NORTH, EAST. */
public enum EnumFacing {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
    UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0),
    EAST(4, 3, "east", Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int opposite, horizontalIndex, dx, dy, dz;
    private final String name;
    private final Axis axis;

    EnumFacing(int opposite, int horizontalIndex, String name, Axis axis, int dx, int dy, int dz) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_176745_a() { return ordinal(); }

    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }

    public Axis func_176740_k() { return axis; }

    public int func_82601_c() { return dx; }

    public int func_96559_d() { return dy; }

    public int func_82599_e() { return dz; }

    /** Clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public EnumFacing func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException(this + " does not turn about the vertical axis");
        return field_176754_o[(horizontalIndex + 1) & 3];
    }

    /** Counter-clockwise seen from above. */
    public EnumFacing func_176735_f() {
        if (axis == Axis.Y) throw new IllegalStateException(this + " does not turn about the vertical axis");
        return field_176754_o[(horizontalIndex + 3) & 3];
    }

    @Override
    public String toString() { return name; }

    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[Math.abs(index % field_82609_l.length)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % 4)];
    }

    /** The horizontal facing nearest to a yaw in degrees (0 = SOUTH, 90 = WEST). */
    public static EnumFacing func_176733_a(double angle) {
        return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
    }

    public enum Axis { X, Y, Z }
}
