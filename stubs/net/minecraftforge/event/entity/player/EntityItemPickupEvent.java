// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/** Fired when a player is about to pick up an item entity; canceling leaves the item lying. */
public class EntityItemPickupEvent extends PlayerEvent {
    public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
        super(player);
    }

    public boolean isCancelable() { return true; }
}
