// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids.capability.wrappers;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/** A bucket: empty, or holding exactly 1000 mB (kept in the stack's tag), moved whole. */
public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
	private final ItemStack container;

	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}

	@Override
	public ItemStack getContainer() {
		return container;
	}

	@Nullable
	private FluidStack getFluid() {
		return FluidStack.loadFluidStackFromNBT(container.func_77978_p());
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		// Unlike Forge, which refuses a stack of more than one bucket, this stub never checks the
		// stack's count.
		if (resource.amount < 1000 || getFluid() != null) {
			return 0;
		}
		if (doFill) {
			container.func_77982_d(new FluidStack(resource.getFluid(), 1000).writeToNBT(new NBTTagCompound()));
		}
		return 1000;
	}

	@Override
	@Nullable
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		return resource.isFluidEqual(getFluid()) ? drain(resource.amount, doDrain) : null;
	}

	@Override
	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) {
		FluidStack fluid = getFluid();
		if (maxDrain < 1000 || fluid == null) {
			return null;
		}
		if (doDrain) {
			// Only the tag is cleared, so the item stays this bucket; Forge instead makes the
			// container an empty vanilla bucket.
			container.func_77982_d(null);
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
		return hasCapability(capability, facing) ? (T) this : null;
	}
}
