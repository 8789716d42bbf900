// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

/** Up to capacity mB of one fluid at a time. A stack drained to 0 leaves the tank empty. */
public class FluidTank implements IFluidHandler {
	@Nullable
	private FluidStack fluid;
	private final int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public void readFromNBT(NBTTagCompound nbt) {
		fluid = FluidStack.loadFluidStackFromNBT(nbt);
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (getFluid() != null) {
			fluid.writeToNBT(nbt);
		}
		return nbt;
	}

	@Nullable
	public FluidStack getFluid() {
		if (fluid != null && fluid.amount <= 0) {
			fluid = null;
		}
		return fluid;
	}

	public void setFluid(@Nullable FluidStack fluid) {
		this.fluid = fluid;
	}

	public int getFluidAmount() {
		return getFluid() == null ? 0 : fluid.amount;
	}

	public int getCapacity() {
		return capacity;
	}

	/** Whether this fluid could go in: the tank is empty or holds the same fluid. */
	public boolean canFillFluidType(@Nullable FluidStack stack) {
		return stack != null && (getFluid() == null || fluid.isFluidEqual(stack));
	}

	@Override
	public int fill(@Nullable FluidStack resource, boolean doFill) {
		if (!canFillFluidType(resource)) {
			return 0;
		}
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) {
				fluid = new FluidStack(resource.getFluid(), filled);
			} else {
				fluid.amount += filled;
			}
		}
		return filled;
	}

	@Override
	@Nullable
	public FluidStack drain(@Nullable FluidStack resource, boolean doDrain) {
		return resource != null && resource.isFluidEqual(getFluid()) ? drain(resource.amount, doDrain) : null;
	}

	@Override
	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (getFluid() == null) {
			return null;
		}
		int drained = Math.min(fluid.amount, maxDrain);
		FluidStack out = new FluidStack(fluid.getFluid(), drained);
		if (doDrain) {
			fluid.amount -= drained;
		}
		return out;
	}
}
