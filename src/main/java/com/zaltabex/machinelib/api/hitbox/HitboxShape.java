/*
 * Kinds of hitbox shape that a hitbox can report.
 */
package com.zaltabex.machinelib.api.hitbox;

public enum HitboxShape
{
    PRISM, SPHERE, CAPSULE;
}
