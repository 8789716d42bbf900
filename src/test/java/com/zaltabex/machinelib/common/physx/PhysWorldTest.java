package com.zaltabex.machinelib.common.physx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.common.util.Vec3dML;

import org.junit.Test;
import org.ode4j.ode.DBody;

public class PhysWorldTest {
    @Test
    public void boxFallsAndRestsOnAnchoredBox() throws InterruptedException {
        PhysWorld.init();
        PhysWorld.loadWorld(3);
        PhysWorld w = PhysWorld.getWorld(3);
        assertNotNull(w);
        // The anchored box fills the block at the origin: 0..1 on each axis.
        w.createAnchoredBox(new Vec3dML(0, 0, 0));
        DBody box = w.createBox(new Vec3dML(0.5, 3, 0.5), new Vec3dML(1, 1, 1), 1);
        double lowest = 3;
        for (int i = 0; i < 25; i++) {
            Thread.sleep(80);
            w.step();
            lowest = Math.min(lowest, box.getPosition().get1());
        }
        assertTrue("the box fell", lowest < 2);
        // Resting on top: its center half a block above the anchored box's top face.
        assertEquals(1.5, box.getPosition().get1(), 0.02);
        assertEquals(0, box.getLinearVel().get1(), 0.05);
        assertEquals(0.5, box.getPosition().get0(), 0.02);
        PhysWorld.unloadWorld(3);
        assertNull(PhysWorld.getWorld(3));
        PhysWorld.exit();
    }
}
