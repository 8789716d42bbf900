/*
 * Oriented box hitbox for ray, point and box-against-box collision queries. The box spans 0 to
 * size on each local axis from the corner pos and is turned by the Euler angles in rotation. Most
 * queries move world points into that local frame with rotateInverse and map results back with
 * rotate. The transform methods return new boxes rather than changing this one. overlap runs a
 * separating-axis test between two boxes, and minMax gives a world-aligned bounding box.
 */
package com.zaltabex.machinelib.api.hitbox;

import com.zaltabex.machinelib.api.json.Pair;
import com.zaltabex.machinelib.common.util.Vec3dML;

import java.util.ArrayList;
import java.util.List;

public class BoxHitbox implements IHitbox {
  /**
   * pos is the corner the box turns about, not its center; size is the full extent along each
   * local axis.
   */
  public final Vec3dML pos, size, rotation;

  public BoxHitbox(double x, double y, double z, double sx, double sy, double sz, double rx, double ry, double rz) {
    this.pos = new Vec3dML(x, y, z);
    this.size = new Vec3dML(sx, sy, sz);
    this.rotation = new Vec3dML(rx, ry, rz);
  }
  
  public BoxHitbox(Vec3dML pos, Vec3dML size, Vec3dML rot) {
    this.pos = pos;
    this.size = size;
    this.rotation = rot;
  }
  
  @Override
  public HitboxShape getShape() {
    return HitboxShape.PRISM;
  }
  
  /**
   * Rejects only a ray parallel to this slab whose start lies outside it; a non-parallel ray
   * always passes here and is bounded by slabRange.
   */
  private boolean slab(double start, double dir, double min, double max) {
    if (Math.abs(dir) < 1e-8)
      return start >= min && start <= max;
    return true;
  }

  /**
   * Gives ordered ray parameters for crossing the min and max planes. Example: start 2, dir -4,
   * min 0, max 1 gives 0.5 and 0.25, swapped to [0.25, 0.5].
   */
  private double[] slabRange(double start, double dir, double min, double max) {
    if (Math.abs(dir) < 1e-8)
      return new double[]{0.0, 1.0};
    double t1 = (min - start) / dir;
    double t2 = (max - start) / dir;
    if (t1 > t2) {
      double tmp = t1;
      t1 = t2;
      t2 = tmp;
    }
    return new double[]{t1, t2};
  }

  @Override
  public Pair<Vec3dML, Vec3dML> intersectsRay(Vec3dML start, Vec3dML end) {
    // The segment runs from t=0 at start to t=1 at end. The result is the world hit point and face
    // normal, or null on a miss.
    Vec3dML dir = end.sub(start);

    // ray start and direction in box-local space
    Vec3dML localStart = start.sub(pos).rotateInverse(rotation);
    Vec3dML localDir   = dir.rotateInverse(rotation);

    double tMin = 0.0;
    double tMax = 1.0;
    Vec3dML normal = null;

    if (!slab(localStart.x, localDir.x, 0, size.x)) return null;
    if (Math.abs(localDir.x) >= 1e-8) {
      double[] tx = slabRange(localStart.x, localDir.x, 0, size.x);
      // The normal follows whichever slab last raised tMin, because that is the face entered last;
      // it points against the ray on that axis.
      if (tx[0] > tMin) { tMin = tx[0]; normal = new Vec3dML(localDir.x > 0 ? -1 : 1, 0, 0); }
      tMax = Math.min(tMax, tx[1]);
    }

    if (!slab(localStart.y, localDir.y, 0, size.y)) return null;
    if (Math.abs(localDir.y) >= 1e-8) {
      double[] ty = slabRange(localStart.y, localDir.y, 0, size.y);
      if (ty[0] > tMin) { tMin = ty[0]; normal = new Vec3dML(0, localDir.y > 0 ? -1 : 1, 0); }
      tMax = Math.min(tMax, ty[1]);
    }

    if (!slab(localStart.z, localDir.z, 0, size.z)) return null;
    if (Math.abs(localDir.z) >= 1e-8) {
      double[] tz = slabRange(localStart.z, localDir.z, 0, size.z);
      if (tz[0] > tMin) { tMin = tz[0]; normal = new Vec3dML(0, 0, localDir.z > 0 ? -1 : 1); }
      tMax = Math.min(tMax, tz[1]);
    }

    // Disjoint slab intervals mean a miss. Example: box size 1 on x, ray from x=-2 to x=-1 gives t
    // in [2, 3], so tMin 2 exceeds tMax 1 and it returns null.
    if (tMin > tMax) return null;
    // A start inside the box enters no face, so it gets the start point and a zero normal.
    Vec3dML worldNormal = normal == null ? Vec3dML.ZERO : normal.rotate(rotation);
    return new Pair<>(start.add(dir.scale(tMin)), worldNormal);

  }
  
  @Override
  public boolean intersectsPoint(Vec3dML point) {
    Vec3dML local = point.sub(pos).rotateInverse(rotation);
    // Bounds are inclusive, so points on a face count as inside.
    return local.x <= size.x && local.x >= 0 && local.y <= size.y && local.y >= 0 && local.z <= size.z && local.z >= 0;
  }

  @Override
  public IHitbox translate(Vec3dML pos) {
    return new BoxHitbox(this.pos.add(pos), size, rotation);
  }

  @Override
  public IHitbox rotateArround(Vec3dML pos, Vec3dML rot) {
    // Orbits the corner about the pivot, then adds the angles component-wise to the current
    // rotation.
    Vec3dML p1 = this.pos.sub(pos);
    p1 = p1.rotate(rot);
    p1 = p1.add(pos);
    Vec3dML newRot = rotation.add(rot);
    return new BoxHitbox(p1, size, newRot);
  }
  
  @Override
  public Pair<Vec3dML, Vec3dML> overlap(IHitbox other) {
    // Against a non-box, only this box's corner pos is tested; a hit returns a fixed up vector as
    // both normal and push.
    if (!(other instanceof BoxHitbox)) {
      if (other.intersectsPoint(pos)) {
        return new Pair<>(new Vec3dML(0, 1, 0), new Vec3dML(0, 1, 0));
      }
      return new Pair<>(Vec3dML.ZERO, Vec3dML.ZERO);
    }

    BoxHitbox o = (BoxHitbox) other;

    // Quaternions built from the Euler angles give the three world-space edge directions of each
    // box.
    Quat qThis = Quat.fromEuler(rotation);
    Quat qOther = Quat.fromEuler(o.rotation);

    // Boxes turn about their corner pos, so the centers are the turned half sizes from there.
    Vec3dML c1 = pos.add(size.scale(0.5).rotate(rotation));
    Vec3dML c2 = o.pos.add(o.size.scale(0.5).rotate(o.rotation));

    Vec3dML e1 = size.scale(0.5);
    Vec3dML e2 = o.size.scale(0.5);

    // Local axes
    Vec3dML[] axes1 = {
            qThis.rotateVector(new Vec3dML(1, 0, 0)),
            qThis.rotateVector(new Vec3dML(0, 1, 0)),
            qThis.rotateVector(new Vec3dML(0, 0, 1))
    };

    Vec3dML[] axes2 = {
            qOther.rotateVector(new Vec3dML(1, 0, 0)),
            qOther.rotateVector(new Vec3dML(0, 1, 0)),
            qOther.rotateVector(new Vec3dML(0, 0, 1))
    };

    Vec3dML delta = c2.sub(c1);

    double minOverlap = Double.POSITIVE_INFINITY;
    Vec3dML smallestAxis = null;

    // Test all 15 possible axes
    List<Vec3dML> testAxes = new ArrayList<>();
    // 3 face normals of box 1
    for (int i = 0; i < 3; i++) testAxes.add(axes1[i]);
    // 3 face normals of box 2
    for (int i = 0; i < 3; i++) testAxes.add(axes2[i]);
    // 9 cross products of edges
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        testAxes.add(axes1[i].crossProduct(axes2[j]));
      }
    }

    // For each axis, both boxes are projected as radii around their centers; any axis with no
    // positive overlap separates them, so the method returns zero vectors at once. Example: two
    // unturned unit boxes whose centers are 0.8 apart on x give 0.5 + 0.5 - 0.8 = 0.2 on x, and a
    // push of (0.2, 0, 0).
    for (Vec3dML axis : testAxes) {
      // Cross products of parallel edges are near zero and carry no direction, so they are
      // skipped.
      if (axis.lengthSquared() < 1e-8) continue; // ignore near-zero axes
      axis = axis.normalize();

      double r1 = e1.x * Math.abs(axis.dotProduct(axes1[0])) +
              e1.y * Math.abs(axis.dotProduct(axes1[1])) +
              e1.z * Math.abs(axis.dotProduct(axes1[2]));
      double r2 = e2.x * Math.abs(axis.dotProduct(axes2[0])) +
              e2.y * Math.abs(axis.dotProduct(axes2[1])) +
              e2.z * Math.abs(axis.dotProduct(axes2[2]));

      double distance = Math.abs(delta.dotProduct(axis));
      double overlap = r1 + r2 - distance;

      if (overlap <= 0) return new Pair<>(Vec3dML.ZERO, Vec3dML.ZERO);

      // A strict comparison keeps the first axis in list order when overlaps tie.
      if (overlap < minOverlap) {
        minOverlap = overlap;
        // Keep axis pointing from this box to other
        smallestAxis = axis.dotProduct(delta) < 0 ? axis.scale(-1) : axis;
      }
    }

    // Returns the unit normal pointing from this box toward the other, and a push whose length is
    // the smallest overlap. The separating axis is already in world space.
    Vec3dML worldPush = smallestAxis.scale(minOverlap);

    return new Pair<>(smallestAxis, worldPush);
  }

  @Override
  public IHitbox rotate(Vec3dML vec) {
    return new BoxHitbox(pos, size, rotation.add(vec));
  }

  @Override
  public Vec3dML getSupportPoint(Vec3dML direction) {
    // Transform direction into local space
    Vec3dML localDir = direction.rotateInverse(rotation);

    // Picks the corner farthest along the direction; a zero component takes the size side.
    double x = localDir.x >= 0 ? size.x : 0;
    double y = localDir.y >= 0 ? size.y : 0;
    double z = localDir.z >= 0 ? size.z : 0;

    Vec3dML local = new Vec3dML(x, y, z);

    // Rotate back to world space
    return local.rotate(rotation).add(pos);
  }
  
  @Override
  public Pair<Vec3dML, Vec3dML> minMax() {
    // Compute world-space AABB accounting for rotation
    Vec3dML half = size.scale(0.5); // half-sizes
    // The center is found from the turned half size. The bounding-box half extent is the sum of
    // the absolute turned half axes. Example: an unturned box at the origin with size (2, 4, 6)
    // gives center (1, 2, 3), min zero and max (2, 4, 6).
    Vec3dML worldCenter = pos.add(half.rotate(rotation));
    Vec3dML hx = new Vec3dML(half.x, 0, 0).rotate(rotation).abs();
    Vec3dML hy = new Vec3dML(0, half.y, 0).rotate(rotation).abs();
    Vec3dML hz = new Vec3dML(0, 0, half.z).rotate(rotation).abs();
    Vec3dML extent = hx.add(hy).add(hz);
    Vec3dML min = worldCenter.sub(extent);
    Vec3dML max = worldCenter.add(extent);
    return new Pair<>(min, max);
  }
  
  @Override
  public double minDim() {
    return this.size.min();
  }
}
