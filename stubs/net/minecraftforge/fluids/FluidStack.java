// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

/** An amount (mB) of one fluid, with an optional tag. */
public class FluidStack {
	public int amount;
	@Nullable
	public NBTTagCompound tag;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount) {
		if (fluid == null) {
			throw new IllegalArgumentException("a fluid stack needs a fluid");
		}
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(Fluid fluid, int amount, @Nullable NBTTagCompound nbt) {
		this(fluid, amount);
		if (nbt != null) {
			tag = nbt.func_74737_b();
		}
	}

	public FluidStack(FluidStack stack, int amount) {
		this(stack.getFluid(), amount, stack.tag);
	}

	/** Null when the tag names no registered fluid. */
	@Nullable
	public static FluidStack loadFluidStackFromNBT(@Nullable NBTTagCompound nbt) {
		if (nbt == null || !nbt.func_150296_c().contains("fluid")) {
			return null;
		}
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("fluid"));
		if (fluid == null) {
			return null;
		}
		FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("amount"));
		if (nbt.func_150296_c().contains("tag")) {
			stack.tag = nbt.func_74775_l("tag");
		}
		return stack;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("fluid", fluid.getName());
		nbt.func_74768_a("amount", amount);
		if (tag != null) {
			nbt.func_74782_a("tag", tag);
		}
		return nbt;
	}

	public final Fluid getFluid() {
		return fluid;
	}

	public String getLocalizedName() {
		return fluid.getLocalizedName(this);
	}

	public String getUnlocalizedName() {
		return fluid.getUnlocalizedName();
	}

	public FluidStack copy() {
		return new FluidStack(fluid, amount, tag);
	}

	/** Same fluid and tag; the amount is not compared. */
	public boolean isFluidEqual(@Nullable FluidStack other) {
		return other != null && fluid == other.fluid && Objects.equals(tag, other.tag);
	}

	@Override
	public String toString() {
		return amount + "mB " + fluid.getName();
	}
}
