// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
	public static final Capability<IEnergyStorage> ENERGY = new Capability<IEnergyStorage>();
}
