// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.energy;

/** Energy from 0 up to a capacity. */
public class EnergyStorage implements IEnergyStorage {
	private final int capacity;
	private int stored;

	public EnergyStorage(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public int receiveEnergy(int amount, boolean simulate) {
		int taken = Math.min(amount, capacity - stored);
		if (!simulate) {
			stored += taken;
		}
		return taken;
	}

	public int extractEnergy(int amount, boolean simulate) {
		int given = Math.min(amount, stored);
		if (!simulate) {
			stored -= given;
		}
		return given;
	}

	@Override
	public int getEnergyStored() {
		return stored;
	}

	public int getMaxEnergyStored() {
		return capacity;
	}
}
