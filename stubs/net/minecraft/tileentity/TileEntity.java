// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class TileEntity implements ICapabilityProvider {
	// world
	protected World field_145850_b;
	// pos
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	private boolean tileEntityInvalid;

	// setWorld
	public void func_145834_a(World worldIn) {
		this.field_145850_b = worldIn;
	}

	// getPos
	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	// setPos
	public void func_174878_a(BlockPos posIn) {
		this.field_174879_c = posIn;
	}

	// readFromNBT: the subclasses read their own data; the world gives the position
	public void func_145839_a(NBTTagCompound compound) {
	}

	// writeToNBT
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return compound;
	}

	// markDirty: saving is the caller's here
	public void func_70296_d() {
	}

	// isInvalid
	public boolean func_145837_r() {
		return tileEntityInvalid;
	}

	// invalidate
	public void func_145843_s() {
		this.tileEntityInvalid = true;
	}

	// validate
	public void func_145829_t() {
		this.tileEntityInvalid = false;
	}

	// getDisplayName
	@Nullable
	public ITextComponent func_145748_c_() {
		return null;
	}

	/** Whether a block change from oldState to newState replaces this tile. */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return false;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return null;
	}
}
