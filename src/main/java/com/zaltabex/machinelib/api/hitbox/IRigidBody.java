/*
 * Contract for a physics body. It covers position, rotation, linear and angular velocity, mass, a
 * UUID, byte-buffer sync of shared state and the hitboxes used for collision.
 */
package com.zaltabex.machinelib.api.hitbox;

import com.zaltabex.machinelib.common.util.Vec3dML;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.UUID;

public interface IRigidBody {
  Vec3dML getRotation();
  Vec3dML getPosition();
  Vec3dML getVelocity();
  Vec3dML getAngularVelocity();
  Vec3dML getCenterMass();
  
  void setPosition(Vec3dML pos);
  void setRotation(Vec3dML rot);
  void applyTorque(Vec3dML torque);
  void applyForce(Vec3dML force);
  void setVelocity(Vec3dML velocity);
  void setAngularVelocity(Vec3dML ang);
  float getMass();
  UUID getId();
  void getSharedData(ByteBuf buf);
  void fromSharedData(ByteBuf buf);
  List<IHitbox> getCollisionBoxes();
}
