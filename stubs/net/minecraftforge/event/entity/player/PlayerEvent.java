// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    public PlayerEvent(EntityPlayer player) { super(player); }

    public EntityPlayer getEntityPlayer() { return (EntityPlayer) getEntity(); }
}
