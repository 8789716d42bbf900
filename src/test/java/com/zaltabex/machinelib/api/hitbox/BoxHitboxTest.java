/*
 * Checks BoxHitbox's answers for an axis-aligned unit box and for a box turned a quarter about y:
 * ray hits with the face normal, point tests, overlap with its push vector, support points,
 * bounds, and the boxes that translate and rotate return. It also checks that Vec3dML's rotate and
 * rotateInverse undo each other.
 */
package com.zaltabex.machinelib.api.hitbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.api.json.Pair;
import com.zaltabex.machinelib.common.util.Vec3dML;

import org.junit.Test;

public class BoxHitboxTest {
    private static final double H = Math.PI / 2;
    /**
     * Arguments read as corner position, size, then rotation in radians.
     */
    private static final BoxHitbox UNIT = new BoxHitbox(0, 0, 0, 1, 1, 1, 0, 0, 0);
    /** Size (2,1,1) turned a quarter about y: it spans x 0..1, y 0..1, z -2..0. */
    private static final BoxHitbox TURNED = new BoxHitbox(0, 0, 0, 2, 1, 1, 0, H, 0);

    /**
     * A 1e-6 tolerance absorbs the rounding left by sines and cosines of H.
     */
    private static void near(double x, double y, double z, Vec3dML v) {
        assertEquals(x, v.x, 1e-6);
        assertEquals(y, v.y, 1e-6);
        assertEquals(z, v.z, 1e-6);
    }

    @Test
    public void boxAnswersRaysPointsOverlapsAndMoves() {
        Pair<Vec3dML, Vec3dML> hit = UNIT.intersectsRay(new Vec3dML(-1, 0.5, 0.5), new Vec3dML(2, 0.5, 0.5));
        // The ray enters through the x 0 face: the hit is (0, 0.5, 0.5) and second is that face's
        // outward normal.
        near(0, 0.5, 0.5, hit.first);
        near(-1, 0, 0, hit.second);
        assertNull(UNIT.intersectsRay(new Vec3dML(-1, 2, 0.5), new Vec3dML(2, 2, 0.5)));
        // The far corner counts as inside, so bounds are inclusive.
        assertTrue(UNIT.intersectsPoint(new Vec3dML(1, 1, 1)));
        assertFalse(UNIT.intersectsPoint(new Vec3dML(1.01, 0.5, 0.5)));

        // The other box spans y 0.9..1.9, sharing 0.1: first is the direction (0,1,0), second the
        // 0.1 depth along it.
        Pair<Vec3dML, Vec3dML> o = UNIT.overlap(new BoxHitbox(0, 0.9, 0, 1, 1, 1, 0, 0, 0));
        near(0, 1, 0, o.first);
        near(0, 0.1, 0, o.second);
        // The support point is the corner farthest along the direction: x 1, y 0, z 1.
        near(1, 0, 1, UNIT.getSupportPoint(new Vec3dML(1, -1, 1)));
        Pair<Vec3dML, Vec3dML> mm = new BoxHitbox(0, 0, 0, 2, 4, 6, 0, 0, 0).minMax();
        near(0, 0, 0, mm.first);
        near(2, 4, 6, mm.second);

        near(1, 2, 3, ((BoxHitbox) UNIT.translate(new Vec3dML(1, 2, 3))).pos);
        near(0, H, 0, ((BoxHitbox) UNIT.rotate(new Vec3dML(0, H, 0))).rotation);
        // Turning about the axis through (1,0,0) moves the box to x 1..2, z 0..1.
        BoxHitbox around = (BoxHitbox) UNIT.rotateArround(new Vec3dML(1, 0, 0), new Vec3dML(0, H, 0));
        // The origin corner turns about (1,0,0): relative (-1,0,0) becomes (0,0,1), so pos is
        // (1,0,1), which is not the box minimum.
        near(1, 0, 1, around.pos);
        near(1, 0, 0, around.minMax().first);
        near(2, 1, 1, around.minMax().second);
    }

    @Test
    public void turnedBoxAnswersInWorldSpace() {
        // A quarter turn about y sends +x to -z, so the side of length 2 runs from z 0 to -2.
        Pair<Vec3dML, Vec3dML> mm = TURNED.minMax();
        near(0, 0, -2, mm.first);
        near(1, 1, 0, mm.second);
        Pair<Vec3dML, Vec3dML> hit = TURNED.intersectsRay(new Vec3dML(0.5, 0.5, -5), new Vec3dML(0.5, 0.5, 5));
        // A ray along +z enters at z -2 through the face whose normal is (0,0,-1).
        near(0.5, 0.5, -2, hit.first);
        near(0, 0, -1, hit.second);
        assertTrue(TURNED.intersectsPoint(new Vec3dML(0.5, 0.5, -1.5)));
        assertFalse(TURNED.intersectsPoint(new Vec3dML(1.5, 0.5, 0.5)));
        near(1, 1, 0, TURNED.getSupportPoint(new Vec3dML(1, 1, 1)));
    }

    @Test
    public void overlapOfTurnedBoxUsesItsTurnedCenter() {
        // Turned a quarter about z at corner (1.8,0,0), the box spans x 0.8..1.8: 0.2 into UNIT.
        Pair<Vec3dML, Vec3dML> o = UNIT.overlap(new BoxHitbox(1.8, 0, 0, 1, 1, 1, 0, 0, H));
        near(1, 0, 0, o.first);
        near(0.2, 0, 0, o.second);
    }

    @Test
    public void apartOrTouchingBoxesGiveZeroVectors() {
        // x 1 touches at a face and x 2 leaves a gap; both give ZERO for both vectors.
        for (double x : new double[] {1, 2}) {
            Pair<Vec3dML, Vec3dML> o = UNIT.overlap(new BoxHitbox(x, 0, 0, 1, 1, 1, 0, 0, 0));
            assertEquals(Vec3dML.ZERO, o.first);
            assertEquals(Vec3dML.ZERO, o.second);
        }
    }

    @Test
    public void rayStartingInsideGivesStartAndZeroNormal() {
        Pair<Vec3dML, Vec3dML> hit = UNIT.intersectsRay(new Vec3dML(0.5, 0.5, 0.5), new Vec3dML(2, 0.5, 0.5));
        near(0.5, 0.5, 0.5, hit.first);
        near(0, 0, 0, hit.second);
    }

    @Test
    public void rayEndingBeforeTheBoxMisses() {
        // The ray is a segment: ending at x -2, it never reaches the box.
        assertNull(UNIT.intersectsRay(new Vec3dML(-3, 0.5, 0.5), new Vec3dML(-2, 0.5, 0.5)));
    }

    @Test
    public void rotateInverseUndoesRotateThroughQuat() {
        Vec3dML start = new Vec3dML(1, 2, 3);
        for (Vec3dML rot : new Vec3dML[] {new Vec3dML(0.3, 0, 0), new Vec3dML(0, -1.1, 0), new Vec3dML(0, 0, 2.5)}) {
            Vec3dML turned = start.rotate(rot);
            assertEquals(start.length(), turned.length(), 1e-9);
            Vec3dML back = turned.rotateInverse(rot);
            near(1, 2, 3, back);
        }
        // Positive angles about z and about y send +x to +y and to -z.
        near(0, 1, 0, new Vec3dML(1, 0, 0).rotate(new Vec3dML(0, 0, H)));
        near(0, 0, -1, new Vec3dML(1, 0, 0).rotate(new Vec3dML(0, H, 0)));
    }
}
