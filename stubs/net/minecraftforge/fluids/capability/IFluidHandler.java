// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	/** How much of resource was (or, without doFill, would be) taken in. */
	int fill(FluidStack resource, boolean doFill);

	@Nullable
	FluidStack drain(FluidStack resource, boolean doDrain);

	@Nullable
	FluidStack drain(int maxDrain, boolean doDrain);
}
