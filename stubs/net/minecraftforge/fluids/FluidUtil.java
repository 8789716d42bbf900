// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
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
import net.minecraftforge.items.ItemHandlerHelper;

public class FluidUtil {
	/** The fluid handler of the tile at pos on that side, or null. */
	@Nullable
	public static IFluidHandler getFluidHandler(World world, BlockPos pos, @Nullable EnumFacing side) {
		TileEntity te = world.func_175625_s(pos);
		if (te != null && te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side)) {
			return te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side);
		}
		return null;
	}

	/** The fluid handler of one item of the stack (a copy of size 1), or null. */
	@Nullable
	public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
		ItemStack one = ItemHandlerHelper.copyStackWithSize(stack, 1);
		if (!one.func_190926_b() && one.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null)) {
			return one.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null);
		}
		return null;
	}

	/** Moves fluid of resource's kind, at most its amount, from source to destination; what moved, or null. */
	@Nullable
	public static FluidStack tryFluidTransfer(IFluidHandler destination, IFluidHandler source, @Nullable FluidStack resource, boolean doTransfer) {
		if (resource == null) {
			return null;
		}
		return transfer(destination, source, source.drain(resource, false), doTransfer);
	}

	@Nullable
	public static FluidStack tryFluidTransfer(IFluidHandler destination, IFluidHandler source, int maxAmount, boolean doTransfer) {
		return transfer(destination, source, source.drain(maxAmount, false), doTransfer);
	}

	@Nullable
	private static FluidStack transfer(IFluidHandler destination, IFluidHandler source, @Nullable FluidStack offered, boolean doTransfer) {
		if (offered == null || offered.amount <= 0) {
			return null;
		}
		int accepted = destination.fill(offered, false);
		if (accepted <= 0) {
			return null;
		}
		if (!doTransfer) {
			return new FluidStack(offered, accepted);
		}
		FluidStack taken = source.drain(new FluidStack(offered, accepted), true);
		if (taken == null) {
			return null;
		}
		taken.amount = destination.fill(taken, true);
		return taken;
	}

	/**
	 * Right-click with a fluid container on a block: a container holding fluid is emptied into the
	 * block's handler on that side, an empty one is filled from it. The held item becomes the
	 * container as it is afterwards (from a larger stack it goes to the inventory or drops).
	 */
	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, World world, BlockPos pos, @Nullable EnumFacing side) {
		IFluidHandler handler = getFluidHandler(world, pos, side);
		return handler != null && interactWithFluidHandler(player, hand, handler);
	}

	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, IFluidHandler handler) {
		ItemStack held = player.func_184586_b(hand);
		IFluidHandlerItem item = held.func_190926_b() ? null : getFluidHandler(held);
		if (item == null) {
			return false;
		}
		FluidStack moved = item.drain(Integer.MAX_VALUE, false) != null
				? tryFluidTransfer(handler, item, Integer.MAX_VALUE, true)
				: tryFluidTransfer(item, handler, Integer.MAX_VALUE, true);
		if (moved == null) {
			return false;
		}
		ItemStack result = item.getContainer();
		if (held.func_190916_E() == 1) {
			player.func_184611_a(hand, result);
		} else {
			held.func_190918_g(1);
			if (!player.field_71071_by.func_70441_a(result)) {
				player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, result));
			}
		}
		return true;
	}

	/** A bucket holding 1000 mB of the fluid, or the empty stack when the fluid has no bucket. */
	public static ItemStack getFilledBucket(FluidStack fluidStack) {
		if (!FluidRegistry.getBucketFluids().contains(fluidStack.getFluid())) {
			return ItemStack.field_190927_a;
		}
		ItemStack bucket = new ItemStack(UniversalBucket.INSTANCE);
		bucket.func_77982_d(new FluidStack(fluidStack, 1000).writeToNBT(new NBTTagCompound()));
		return bucket;
	}
}
