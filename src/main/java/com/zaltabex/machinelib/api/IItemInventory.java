/*
 * Declares dropAll, which receives the World to drop items into.
 */
package com.zaltabex.machinelib.api;

import net.minecraft.world.World;

public interface IItemInventory {
    void dropAll(World world);
}
