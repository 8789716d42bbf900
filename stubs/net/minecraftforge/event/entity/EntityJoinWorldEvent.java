// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Fired when an entity is added to a world; canceling keeps it out. */
public class EntityJoinWorldEvent extends EntityEvent {
    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
        this.world = world;
    }

    public World getWorld() { return world; }

    @Override
    public boolean isCancelable() { return true; }
}
