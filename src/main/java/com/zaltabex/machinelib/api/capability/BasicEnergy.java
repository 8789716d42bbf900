/*
 * Energy store whose receive and extract clamp the request to the free space or the stored amount,
 * change the count only outside simulation, and return the amount moved.
 */
package com.zaltabex.machinelib.api.capability;

/**
 * IEnergy that holds any amount up to Integer.MAX_VALUE and receives and extracts as asked.
 */
public class BasicEnergy implements IEnergy
{
    private int stored;

    @Override
    public int receiveEnergy(int power, boolean simulation)
    {
        // Free space is MAX_VALUE minus stored, so the sum stays in range: with 10 stored, asking
        // for MAX_VALUE receives MAX_VALUE - 10.
        int received = Math.min(power, getMaxEnergyStored() - stored);
        if (!simulation)
            stored += received;
        return received;
    }

    @Override
    public int extractEnergy(int power, boolean simulation)
    {
        int extracted = Math.min(power, stored);
        if (!simulation)
            stored -= extracted;
        return extracted;
    }

    @Override
    public int getEnergyStored()
    {
        return stored;
    }

    @Override
    public int getMaxEnergyStored()
    {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean canExtract()
    {
        return true;
    }

    @Override
    public boolean canReceive()
    {
        return true;
    }
}
