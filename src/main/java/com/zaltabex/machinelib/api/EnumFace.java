package com.zaltabex.machinelib.api;

/**
 * The six faces, in EnumFacing's order, so a face maps to an EnumFacing by ordinal.
 */
public enum EnumFace {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static final EnumFace[] VALUES = values();
}
