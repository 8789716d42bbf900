// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

/** Index order DOWN, UP, NORTH, SOUTH, WEST, EAST; horizontal index order SOUTH, WEST, NORTH, EAST. */
public enum EnumFacing implements IStringSerializable {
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

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }

    public Axis func_176740_k() { return axis; }

    public int func_82601_c() { return dx; }

    public int func_96559_d() { return dy; }

    public int func_82599_e() { return dz; }

    /** Clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public EnumFacing func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return field_176754_o[(horizontalIndex + 1) & 3];
    }

    /** Counter-clockwise seen from above. */
    public EnumFacing func_176735_f() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return field_176754_o[(horizontalIndex + 3) & 3];
    }

    @Override
    public String func_176610_l() { return name; }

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

    public static EnumFacing func_176739_a(String name) {
        for (EnumFacing f : field_82609_l) if (f.name.equals(name)) return f;
        return null;
    }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        public boolean func_176720_b() { return this == Y; }

        public boolean func_176722_c() { return this != Y; }

        @Override
        public String func_176610_l() { return name().toLowerCase(); }
    }

    public enum Plane implements com.google.common.base.Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
        }

        @Override
        public boolean apply(EnumFacing f) { return f != null && f.func_176740_k().func_176722_c() == (this == HORIZONTAL); }

        @Override
        public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
    }
}
