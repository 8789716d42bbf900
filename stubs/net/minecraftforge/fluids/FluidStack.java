// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

/** An amount (mB) of one fluid. */
public class FluidStack {
	public int amount;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	/** Null when the tag holds no fluid or names no registered one. */
	@Nullable
	public static FluidStack loadFluidStackFromNBT(@Nullable NBTTagCompound nbt) {
		Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("fluid"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("amount"));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("fluid", fluid.getName());
		nbt.func_74768_a("amount", amount);
		return nbt;
	}

	public final Fluid getFluid() {
		return fluid;
	}

	/** Same fluid; the amount is not compared. */
	public boolean isFluidEqual(@Nullable FluidStack other) {
		return other != null && fluid == other.fluid;
	}
}
