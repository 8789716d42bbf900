/*
 * Contract for an energy store with receive and extract calls, read-only capacity queries and
 * flags.
 */
package com.zaltabex.machinelib.api.capability;

public interface IEnergy
{
    int receiveEnergy(int power, boolean simulation);
    int extractEnergy(int power, boolean simulation);
    int getEnergyStored();
    int getMaxEnergyStored();
    boolean canExtract();
    boolean canReceive();
}
