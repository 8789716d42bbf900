/*
 * Tests RigidBody through a minimal subclass, and PacketUtils on its own. Forces and torques add
 * into velocities. getSharedData and fromSharedData carry motion, pose and id through a ByteBuf
 * and use it all up. Each PacketUtils writer has a reader that gives the same values back,
 * including null and bad input.
 */
package com.zaltabex.machinelib.api.hitbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.zaltabex.machinelib.common.network.PacketUtils;
import com.zaltabex.machinelib.common.util.Vec3dML;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class RigidBodyTest {
    /** A body as a dependent mod writes one. */
    static class Crate extends RigidBody {
        Crate(Vec3dML pos, Vec3dML rot) {
            super(pos, rot);
        }

        @Override
        public float getMass() {
            // Mass 2 is what halves the forces in the first test.
            return 2;
        }

        @Override
        public List<IHitbox> getCollisionBoxes() {
            // A new box is made from the current pos and rot on each call.
            return Collections.<IHitbox>singletonList(new BoxHitbox(pos, new Vec3dML(1, 1, 1), rot));
        }
    }

    private static void same(Vec3dML a, Vec3dML b) {
        assertEquals(a.x, b.x, 0);
        assertEquals(a.y, b.y, 0);
        assertEquals(a.z, b.z, 0);
    }

    @Test
    public void forcesAndSharedDataReachAnotherBody() {
        Crate c = new Crate(new Vec3dML(1, 2, 3), new Vec3dML(0, 0.5, 0));
        // Forces add and divide by mass 2: (10,6,-4) gives velocity (5,3,-2).
        c.applyForce(new Vec3dML(10, 0, -4));
        c.applyForce(new Vec3dML(0, 6, 0));
        same(new Vec3dML(5, 3, -2), c.getVelocity());
        // Torques add as they are, unscaled: (0.5,1,0).
        c.applyTorque(new Vec3dML(0, 1, 0));
        c.applyTorque(new Vec3dML(0.5, 0, 0));
        same(new Vec3dML(0.5, 1, 0), c.getAngularVelocity());

        ByteBuf buf = Unpooled.buffer();
        c.getSharedData(buf);
        Crate copy = new Crate(Vec3dML.ZERO, Vec3dML.ZERO);
        // A new body has its own id, which fromSharedData must replace.
        assertNotEquals(c.getId(), copy.getId());
        copy.fromSharedData(buf);
        // Reading uses up exactly what writing put in.
        assertEquals(0, buf.readableBytes());
        same(c.getVelocity(), copy.getVelocity());
        same(c.getPosition(), copy.getPosition());
        same(c.getRotation(), copy.getRotation());
        assertEquals(c.getId(), copy.getId());
    }

    @Test
    public void packetUtilsRoundTrips() {
        ByteBuf buf = Unpooled.buffer();
        for (EnumFacing f : EnumFacing.values()) PacketUtils.writeFace(buf, f);
        // Each writer is also given null, and the reads below come in the same order.
        PacketUtils.writeFace(buf, null);
        PacketUtils.writeBlockPos(buf, new BlockPos(-4, 70, 12));
        PacketUtils.writeBlockPos(buf, null);
        // 3e9 is beyond int range and must come back exactly, as same uses zero tolerance.
        PacketUtils.writeVec3d(buf, new Vec3dML(0.25, -1, 3e9));
        Map<EnumFacing, Float> map = new EnumMap<>(EnumFacing.class);
        map.put(EnumFacing.UP, 1.5f);
        map.put(EnumFacing.WEST, -2f);
        PacketUtils.writeEnumMap(map, buf);

        for (EnumFacing f : EnumFacing.values()) assertEquals(f, PacketUtils.readFace(buf));
        assertNull(PacketUtils.readFace(buf));
        assertEquals(new BlockPos(-4, 70, 12), PacketUtils.readBlockPos(buf));
        assertNull(PacketUtils.readBlockPos(buf));
        same(new Vec3dML(0.25, -1, 3e9), PacketUtils.readVec3d(buf));
        Map<EnumFacing, Float> read = new EnumMap<>(EnumFacing.class);
        // The reader fills the given map and turns each index into a key through the function,
        // here EnumFacing's order.
        PacketUtils.readEnumMap(buf, read, i -> EnumFacing.values()[i]);
        assertEquals(map, read);
        assertEquals(0, buf.readableBytes());
    }

    @Test
    public void faceIndexOutOfRangeReadsAsNull() {
        ByteBuf buf = Unpooled.buffer();
        // A true flag then index 6, one past the six faces, reads as null rather than throwing.
        buf.writeBoolean(true);
        buf.writeInt(6);
        assertNull(PacketUtils.readFace(buf));
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedIdIsRefused() {
        ByteBuf buf = Unpooled.buffer();
        // Nine doubles and a string that isn't an id: fromSharedData must refuse it.
        for (int i = 0; i < 9; i++) buf.writeDouble(i);
        net.minecraftforge.fml.common.network.ByteBufUtils.writeUTF8String(buf, "not-an-id");
        new Crate(Vec3dML.ZERO, Vec3dML.ZERO).fromSharedData(buf);
    }
}
