// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block.properties;

import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final Collection<EnumFacing> allowed;

	public PropertyDirection(String name, Collection<EnumFacing> allowed) {
		this.name = name;
		this.allowed = allowed;
	}

	@Override
	public Collection<EnumFacing> getAllowedValues() {
		return allowed;
	}

	@Override
	public String toString() {
		return name;
	}
}
