// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

/** Up to capacity mB of one fluid at a time. A stack drained to 0 leaves the tank empty. */
public class FluidTank implements IFluidHandler {
	@Nullable
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = nbt.func_150296_c().contains("empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (getFluid() != null) {
			fluid.writeToNBT(nbt);
		} else {
			nbt.func_74778_a("empty", "");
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
		if (resource == null || resource.amount <= 0 || !canFillFluidType(resource)) {
			return 0;
		}
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) {
				fluid = new FluidStack(resource, filled);
			} else {
				fluid.amount += filled;
			}
		}
		return filled;
	}

	@Override
	@Nullable
	public FluidStack drain(@Nullable FluidStack resource, boolean doDrain) {
		if (resource == null || !resource.isFluidEqual(getFluid())) {
			return null;
		}
		return drain(resource.amount, doDrain);
	}

	@Override
	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (getFluid() == null || maxDrain <= 0) {
			return null;
		}
		int drained = Math.min(fluid.amount, maxDrain);
		FluidStack out = new FluidStack(fluid, drained);
		if (doDrain) {
			fluid.amount -= drained;
			if (fluid.amount <= 0) {
				fluid = null;
			}
		}
		return out;
	}
}
