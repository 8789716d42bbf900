/*
 * Two-block version of ContainerBlock: the half with top set forwards activation to the block
 * below it, and only the half without top has a tile entity. That lower block holds the container
 * and opens GUI 1 unless the container has no slots.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.container.Container;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerBlockDouble extends DoubleBlockRotateable implements ITileEntityProvider{
	
	private final Container container;

	public ContainerBlockDouble(Container container, String name, AxisAlignedBB lower, AxisAlignedBB upper, Material mat, SoundType sound, AxisAlignedBB[] lowerCollision, AxisAlignedBB[] upperCollision) {
		super(name, lower, upper, mat, sound, lowerCollision, upperCollision);
		this.container = container;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (top) {
			// Moves to the block one below and lowers hitY by 1 so the hit point is relative to
			// that block; whatever block sits there decides the result.
			pos = pos.func_177982_a(0, -1, 0);
			state = worldIn.func_180495_p(pos);
			return state.func_177230_c().func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY - 1, hitZ);
		}
		if (worldIn.func_175625_s(pos) instanceof ContainerTileEntity) {
			if (((ContainerTileEntity) worldIn.func_175625_s(pos)).getContainer().slots.size() <= 0) {
				return false;
			}
		}
		playerIn.openGui(MachineLib.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
    }
	
	@Override // hasTileEntity
	public boolean func_149716_u() {
        // Only the half without top reports a tile entity, matching the null returned for top
        // below.
        return !top;
    }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		if (!top) {
			try {
				// Same reflective creation as ContainerBlock; failure prints the trace and yields
				// null.
				return container.tileEntity.newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
    }
	
}
