// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids.capability.wrappers;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/** A single bucket: empty, or holding exactly 1000 mB (kept in the stack's tag), moved whole. */
public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
	public static final int VOLUME = 1000;
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}

	@Override
	public ItemStack getContainer() {
		return container;
	}

	@Nullable
	public FluidStack getFluid() {
		return FluidStack.loadFluidStackFromNBT(container.func_77978_p());
	}

	protected void setFluid(@Nullable FluidStack fluid) {
		container.func_77982_d(fluid == null ? null : new FluidStack(fluid, VOLUME).writeToNBT(new NBTTagCompound()));
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		if (container.func_190916_E() != 1 || resource == null || resource.amount < VOLUME || getFluid() != null
				|| !FluidRegistry.getBucketFluids().contains(resource.getFluid())) {
			return 0;
		}
		if (doFill) {
			setFluid(resource);
		}
		return VOLUME;
	}

	@Override
	@Nullable
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		if (resource == null || !resource.isFluidEqual(getFluid())) {
			return null;
		}
		return drain(resource.amount, doDrain);
	}

	@Override
	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) {
		FluidStack fluid = getFluid();
		if (container.func_190916_E() != 1 || maxDrain < VOLUME || fluid == null) {
			return null;
		}
		if (doDrain) {
			setFluid(null);
		}
		return fluid;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY;
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY ? (T) this : null;
	}
}
