/*
 * Collision shape contract: ray and point tests, support points, overlap against another hitbox,
 * transforms that return an IHitbox, a world bounding box and a smallest dimension.
 */
package com.zaltabex.machinelib.api.hitbox;

import com.zaltabex.machinelib.api.json.Pair;
import com.zaltabex.machinelib.common.util.Vec3dML;

public interface IHitbox {
  HitboxShape getShape();
  Pair<Vec3dML, Vec3dML> intersectsRay(Vec3dML start, Vec3dML end);
  boolean intersectsPoint(Vec3dML point);
  Vec3dML getSupportPoint(Vec3dML direction);
  IHitbox rotateArround(Vec3dML pos, Vec3dML rot);
  IHitbox translate(Vec3dML toAdd);
  Pair<Vec3dML, Vec3dML> overlap(IHitbox other);
  IHitbox rotate(Vec3dML rot);
  Pair<Vec3dML, Vec3dML> minMax();
  double minDim();
}
