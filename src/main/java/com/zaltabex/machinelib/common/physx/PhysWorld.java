/*
 * Runs an ode4j rigid-body simulation for each numeric world id, kept in a static map. init must
 * be called before any PhysWorld is created, and exit after they are no longer used. loadWorld
 * creates the world for an id, getWorld returns it or null, and unloadWorld removes it. step
 * advances the simulation by wall-clock time in fixed 1/60 s steps; each step collides the geoms
 * in the hash space, adds temporary contact joints through nearCallback, integrates, and then
 * clears those joints.
 */
package com.zaltabex.machinelib.common.physx;

import com.zaltabex.machinelib.common.util.Vec3dML;

import java.util.HashMap;

import org.ode4j.ode.DBody;
import org.ode4j.ode.DBox;
import org.ode4j.ode.DContact;
import org.ode4j.ode.DContactBuffer;
import org.ode4j.ode.DGeom;
import org.ode4j.ode.DJoint;
import org.ode4j.ode.DJointGroup;
import org.ode4j.ode.DMass;
import org.ode4j.ode.DSpace;
import org.ode4j.ode.DWorld;
import org.ode4j.ode.OdeConstants;
import org.ode4j.ode.OdeHelper;

public class PhysWorld{

    /**
     * Keyed by world id; loading an id that is already present replaces its PhysWorld.
     */
    private static final HashMap<Integer, PhysWorld> worlds = new HashMap<>();

    public static final double FIXED_DT = 1.0 / 60.0;

    private DWorld world;
    private DSpace space;
    private DJointGroup joints;

    private double accumulator = 0.0;
    private long lastTime;

    public PhysWorld() {
        world = OdeHelper.createWorld();
        space = OdeHelper.createHashSpace();
        joints = OdeHelper.createJointGroup();

        // Because the clock starts at construction, the first step catches up on the time since
        // the world was created.
        lastTime = System.currentTimeMillis();

        world.setGravity(0, -9.81, 0);
        world.setERP(0.2);
        world.setCFM(1e-5);
    }

    public void step() {
        long t = System.currentTimeMillis();
        // elapsed time in seconds, to match FIXED_DT
        double realDt = (t - lastTime) / 1000.0;
        lastTime = t;

        // Leftover time carries over between calls; for example, 40 ms gives 0.04 s, which runs
        // two steps of about 0.0167 s and keeps about 0.0067 s for the next call.
        accumulator += realDt;

        while (accumulator >= FIXED_DT) {
            space.collide(null, nearCallback);
            world.quickStep(FIXED_DT);
            // Contact joints are only valid for the step they were made for; clearing them stops
            // stale contacts from acting in the next step.
            joints.empty();
            accumulator -= FIXED_DT;
        }

    }

    private final DGeom.DNearCallback nearCallback = (data, o1, o2) -> {

        // A geom with no body, such as an anchored box, gives null here, and ODE then attaches the
        // contact to the static environment.
        DBody b1 = o1.getBody();
        DBody b2 = o2.getBody();

        DContactBuffer contacts = new DContactBuffer(8);

        // Each pair of geoms produces at most 8 contact points, matching the buffer size above.
        int n = OdeHelper.collide(o1, o2, 8, contacts.getGeomBuffer());

        for (int i = 0; i < n; i++) {
            DContact c = contacts.get(i);

            // contact surface mode flags
            c.surface.mode = OdeConstants.dContactBounce | OdeConstants.dContactApprox1;

            c.surface.mu = 1.0;
            c.surface.bounce = 0.1;
            c.surface.bounce_vel = 0.1;

            DJoint j = OdeHelper.createContactJoint(world, joints, c);
            j.attach(b1, b2);
        }
    };

    public void createAnchoredBox(Vec3dML pos) {
        // The box gets a geom but no body, so it collides without ever moving; the +0.5 offsets
        // centre a unit cube in the block whose corner is at pos.
        DBox ground = OdeHelper.createBox(space, 1.0, 1.0, 1.0);

        ground.setPosition(pos.x+0.5, pos.y+0.5, pos.z+0.5);
    }

    public DBody createBox(Vec3dML pos, Vec3dML size, double m) {
        DBody body = OdeHelper.createBody(world);

        DMass mass = OdeHelper.createMass();
        // m is the total mass, spread evenly over a box of the given size.
        mass.setBoxTotal(m, size.x, size.y, size.z);
        body.setMass(mass);
        // pos is the centre of the box, unlike createAnchoredBox, which offsets from a block
        // corner.
        body.setPosition(pos.x, pos.y, pos.z);

        DBox geom = OdeHelper.createBox(space, size.x, size.y, size.z);
        geom.setBody(body);

        // The geom is tied to the body, so it follows the body's motion; only the body is
        // returned.
        return body;
    }

    public static void init() {
        OdeHelper.initODE2(0);
    }

    public static void exit() {
        OdeHelper.closeODE();
    }

    public static PhysWorld getWorld(int worldID) {
        return worlds.get(worldID);
    }
    public static void unloadWorld(int id){
        worlds.remove(id);
    }
    public static void loadWorld(int id){
        worlds.put(id, new PhysWorld());
    }

}
