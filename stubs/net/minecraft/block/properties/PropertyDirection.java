// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final List<EnumFacing> allowed;

	protected PropertyDirection(String name, Collection<EnumFacing> allowed) {
		this.name = name;
		this.allowed = Collections.unmodifiableList(new ArrayList<>(allowed));
	}

	public static PropertyDirection create(String name, Collection<EnumFacing> allowed) {
		return new PropertyDirection(name, allowed);
	}

	@Override
	public String getName() {
		return name;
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
