// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int maxReceive, boolean simulate);

	int getEnergyStored();
}
