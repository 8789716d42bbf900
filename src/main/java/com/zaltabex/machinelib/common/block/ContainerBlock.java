/*
 * Rotatable block that owns a Container: activating it opens GUI 1 of MachineLib.instance at its
 * position unless its ContainerTileEntity reports no slots, and each new tile entity is created
 * reflectively from the container's tileEntity class.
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

public class ContainerBlock extends BlockRotateable implements ITileEntityProvider{
	
	private final Container container;

	public ContainerBlock(Container container, AxisAlignedBB bb, String name, Material mat, SoundType sound) {
		super(name, bb, mat, sound);
		this.container = container;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.func_175625_s(pos) instanceof ContainerTileEntity) {
			// An empty slot list returns false so no GUI opens; a tile entity of any other type
			// still opens it.
			if (((ContainerTileEntity) worldIn.func_175625_s(pos)).getContainer().slots.size() <= 0) {
				return false;
			}
		}
		playerIn.openGui(MachineLib.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
    }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		try {
			// Needs an accessible no-argument constructor; if instantiation fails the trace is
			// printed and null returned, leaving the block without a tile entity.
			return container.tileEntity.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
    }
	
}
