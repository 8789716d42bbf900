/*
 * Base rigid body that holds position, rotation and both velocities; subclasses supply mass and
 * collision boxes. Forces and torques change the velocities at once rather than being accumulated.
 * getSharedData and fromSharedData write and read velocity, position, rotation and id in the same
 * order, so the two must change together.
 */
package com.zaltabex.machinelib.api.hitbox;

import com.zaltabex.machinelib.common.network.PacketUtils;
import com.zaltabex.machinelib.common.util.Vec3dML;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.ByteBufUtils;

public abstract class RigidBody implements IRigidBody
{
  protected Vec3dML pos, rot, velocity, rotationalVelocity;
  private UUID id;
  
  public RigidBody(Vec3dML pos, Vec3dML rot) {
    this.pos = pos;
    this.rot = rot;
    this.rotationalVelocity = Vec3dML.ZERO;
    this.velocity = Vec3dML.ZERO;
    // Each new body gets a random id; fromSharedData overwrites it so a copy can take the sender's
    // id.
    this.id = UUID.randomUUID();
  }
  
  @Override
  public void setAngularVelocity(Vec3dML ang) {
    this.rotationalVelocity = ang;
  }
  
  @Override
  public void setVelocity(Vec3dML velocity) {
    this.velocity = velocity;
  }
  
  @Override
  public Vec3dML getRotation() {
    return rot;
  }
  
  @Override
  public Vec3dML getPosition() {
    return pos;
  }
  
  @Override
  public Vec3dML getVelocity() {
    return velocity;
  }
  
  @Override
  public Vec3dML getAngularVelocity() {
    return rotationalVelocity;
  }
  
  @Override
  public void setPosition(Vec3dML pos) {
    this.pos = pos;
  }
  
  @Override
  public void setRotation(Vec3dML rot) {
    this.rot = rot;
  }
  
  @Override
  public void applyTorque(Vec3dML torque) {
    // Torque is added straight to angular velocity, with no inertia applied.
    this.rotationalVelocity = this.rotationalVelocity.add(torque);
  }
  
  @Override
  public void applyForce(Vec3dML force) {
    // Velocity changes by force divided by mass. Example: force (10, 0, 0) with mass 2 adds (5, 0,
    // 0). A zero mass gives infinite components.
    Vec3dML acceleration = force.scale(1.0 / this.getMass());
    this.velocity = this.velocity.add(acceleration);
  }
  
  @Override
  public Vec3dML getCenterMass() {
    return Vec3dML.ZERO;
  }
  
  @Override
  public void getSharedData(ByteBuf buf) {
    // Angular velocity is not written, so a receiver keeps its own.
    PacketUtils.writeVec3d(buf, velocity);
    PacketUtils.writeVec3d(buf, pos);
    PacketUtils.writeVec3d(buf, rot);
    
    ByteBufUtils.writeUTF8String(buf, id.toString());
  }
  
  @Override
  public void fromSharedData(ByteBuf buf) {
    this.velocity = PacketUtils.readVec3d(buf);
    this.pos = PacketUtils.readVec3d(buf);
    this.rot = PacketUtils.readVec3d(buf);
  
    this.id = UUID.fromString(ByteBufUtils.readUTF8String(buf));
  }
  
  @Override
  public final UUID getId() {
    return id;
  }
}
