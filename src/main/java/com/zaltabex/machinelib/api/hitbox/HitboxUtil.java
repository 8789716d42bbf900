/*
 * Empty class with no members.
 */
package com.zaltabex.machinelib.api.hitbox;

public class HitboxUtil {}
