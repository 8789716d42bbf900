// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** An entity asks for its capabilities (AttachCapabilitiesEvent) when it is made. */
public class Entity implements ICapabilityProvider {
	// world
	public World field_70170_p;
	// rotationYaw
	public float field_70177_z;
	private final UUID uuid = UUID.randomUUID();
	private final List<ICapabilityProvider> capabilities;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new ArrayList<>(event.getCapabilities().values());
	}

	// getUniqueID
	public UUID func_110124_au() {
		return uuid;
	}

	// getHorizontalFacing: the facing nearest the yaw, in degrees clockwise (seen from above)
	// from SOUTH: 0 SOUTH, 90 WEST, 180 NORTH, 270 EAST
	public EnumFacing func_174811_aO() {
		return EnumFacing.field_176754_o[Math.floorMod(Math.round(field_70177_z / 90), 4)];
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : capabilities) {
			if (p.hasCapability(capability, facing)) {
				return true;
			}
		}
		return false;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : capabilities) {
			if (p.hasCapability(capability, facing)) {
				return p.getCapability(capability, facing);
			}
		}
		return null;
	}
}
