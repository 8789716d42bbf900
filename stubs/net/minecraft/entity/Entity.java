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
	// posX, posY, posZ
	public double field_70165_t, field_70163_u, field_70161_v;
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

	// setPosition
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	// getHorizontalFacing: the direction the entity looks to, from its yaw
	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176733_a(field_70177_z);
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
