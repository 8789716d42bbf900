// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {
	/** The fluid handler of the tile at pos on that side, or null. */
	@Nullable
	public static IFluidHandler getFluidHandler(World world, BlockPos pos, @Nullable EnumFacing side) {
		TileEntity te = world.func_175625_s(pos);
		return te == null ? null : te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side);
	}

	/** The fluid handler of the item (a bucket here), or null. */
	@Nullable
	public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
		return stack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null);
	}

	/** Moves fluid of resource's kind, at most its amount, from source to destination; what moved, or null. */
	@Nullable
	public static FluidStack tryFluidTransfer(IFluidHandler destination, IFluidHandler source, @Nullable FluidStack resource, boolean doTransfer) {
		FluidStack offered = resource == null ? null : source.drain(resource, false);
		if (offered == null) {
			return null;
		}
		int accepted = destination.fill(offered, false);
		if (accepted <= 0) {
			return null;
		}
		if (!doTransfer) {
			return new FluidStack(offered.getFluid(), accepted);
		}
		FluidStack taken = source.drain(new FluidStack(offered.getFluid(), accepted), true);
		if (taken != null) {
			taken.amount = destination.fill(taken, true);
		}
		return taken;
	}

	/**
	 * Right-click with a fluid container on a block: a container holding fluid is emptied into the
	 * block's handler on that side, an empty one is filled from it. The held item becomes the
	 * container as it is afterwards.
	 */
	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, World world, BlockPos pos, @Nullable EnumFacing side) {
		IFluidHandler block = getFluidHandler(world, pos, side);
		IFluidHandlerItem item = getFluidHandler(player.func_184586_b(hand));
		if (block == null || item == null) {
			return false;
		}
		FluidStack inItem = item.drain(Integer.MAX_VALUE, false);
		FluidStack moved = inItem != null ? tryFluidTransfer(block, item, inItem, true)
				: tryFluidTransfer(item, block, block.drain(Integer.MAX_VALUE, false), true);
		if (moved == null) {
			return false;
		}
		player.func_184611_a(hand, item.getContainer());
		return true;
	}

	/** A bucket holding 1000 mB of the fluid. */
	public static ItemStack getFilledBucket(FluidStack fluidStack) {
		ItemStack bucket = new ItemStack(UniversalBucket.INSTANCE);
		bucket.func_77982_d(new FluidStack(fluidStack.getFluid(), 1000).writeToNBT(new NBTTagCompound()));
		return bucket;
	}
}
