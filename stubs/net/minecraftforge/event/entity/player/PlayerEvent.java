// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.player = player;
    }

    public EntityPlayer getEntityPlayer() { return player; }
}
