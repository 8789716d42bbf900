/*
 * Static helpers that write faces, block positions, vectors and enum-keyed float maps to a Netty
 * ByteBuf and read them back. Each read consumes bytes in the order its matching write produced
 * them, so both ends must call them in the same sequence. Faces and positions start with a boolean
 * presence flag so that null survives the round trip, while vectors have no flag.
 */
package com.zaltabex.machinelib.common.network;

import com.zaltabex.machinelib.common.util.Vec3dML;

import io.netty.buffer.ByteBuf;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class PacketUtils {

    public static EnumFacing readFace(ByteBuf buf) {
        if(buf.readBoolean()) {
            int index = buf.readInt();
            // An index outside the array's bounds is treated like an absent face and returns null
            // instead of throwing.
            if(index >= 0 && index < EnumFacing.field_82609_l.length) {
                return EnumFacing.field_82609_l[index];
            }
        }

        return null;
    }

    public static void writeFace(ByteBuf buf, EnumFacing face) {
        buf.writeBoolean(face != null);
        if(face != null) {
            // When present, this is a 4-byte int after the flag, so a face takes 5 bytes and null
            // takes 1.
            buf.writeInt(face.ordinal());
        }
    }

    public static void writeBlockPos(ByteBuf buf, BlockPos pos) {
        buf.writeBoolean(pos != null);
        if(pos != null) {
            // readBlockPos passes these three ints to the BlockPos constructor in the same order.
            buf.writeInt(pos.func_177958_n());
            buf.writeInt(pos.func_177956_o());
            buf.writeInt(pos.func_177952_p());
        }
    }

    public static Vec3dML readVec3d(ByteBuf buf) {
        // Java evaluates arguments from left to right, so the doubles are read in the order
        // writeVec3d wrote them.
        return new Vec3dML(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public static void writeVec3d(ByteBuf buf, Vec3dML hit) {
        buf.writeDouble(hit.x);
        buf.writeDouble(hit.y);
        buf.writeDouble(hit.z);
    }

    public static BlockPos readBlockPos(ByteBuf buf) {
        if(buf.readBoolean()) {
            return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        }

        return null;
    }

    /**
     * The map is not cleared first, con turns each ordinal back into a key, and a repeated key
     * keeps the last value read.
     */
    public static <T extends Enum<?>> void readEnumMap(ByteBuf buf, Map<T, Float> map, Function<Integer, T> con) {
        int count = buf.readInt();
        for(int i = 0; i < count; i++) {
            int ordinal = buf.readInt();
            float value = buf.readFloat();
            map.put(con.apply(ordinal), value);
        }
    }

    public static <T extends Enum<?>> void writeEnumMap(Map<T, Float> map, ByteBuf buf) {
        // The layout is the entry count, then one int and one float per entry, so two entries take
        // 4 + 2×8 = 20 bytes.
        buf.writeInt(map.keySet().size());
        for(Enum<?> key : map.keySet()) {
            buf.writeInt(key.ordinal());
            buf.writeFloat(map.get(key));
        }
    }
}
