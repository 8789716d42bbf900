// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

/** The one bucket item of every fluid given a bucket by FluidRegistry.addBucketForFluid. */
public class UniversalBucket extends Item {
	public static final UniversalBucket INSTANCE = new UniversalBucket();

	private UniversalBucket() {
		func_77625_d(1);
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		return new FluidBucketWrapper(stack);
	}
}
