// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(World world) { this.world = world; }
    }
}
