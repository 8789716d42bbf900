/*
 * Models a two-block-tall rotatable block as a linked pair of DoubleBlockRotateable instances, a
 * lower half and an upper half that point at each other through OTHER. The lower half drives
 * placement: it runs the position check, then writes and sets up the upper half above itself with
 * the same FACING. Clicks on the upper half are passed to the block below, and both halves drop
 * the lower half's item. Removing either half also clears the neighbouring position if it still
 * holds the partner, after emptying the partner's IItemInventory tile entity, if it has one.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.api.IItemInventory;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DoubleBlockRotateable extends BlockRotateable
{
	/**
	 * True only for the instance made by the private constructor; the lower half built by the
	 * public constructor has false.
	 */
	public final boolean top;
	/**
	 * Partner half: for the lower half it is the upper instance made in the constructor, and for
	 * the upper half it is the lower instance that made it, so each of the two references the
	 * other.
	 */
	public final DoubleBlockRotateable OTHER;
	
	/**
	 * Builds the lower half under name plus "_lower" and, as a side effect, a matching upper half
	 * under name plus "_upper"; for example, name "press" gives press_lower and press_upper.
	 */
	public DoubleBlockRotateable(String name, AxisAlignedBB lower, AxisAlignedBB upper, Material mat, SoundType sound, AxisAlignedBB[] lowerCollision, AxisAlignedBB[] upperCollision)
	{
		super(name + "_lower", lower, mat, sound, lowerCollision);
		this.top = false;
		this.OTHER = new DoubleBlockRotateable(this, name + "_upper", upper, mat, sound, upperCollision);
	}
	
	private DoubleBlockRotateable(DoubleBlockRotateable other, String name, AxisAlignedBB upper, Material mat, SoundType sound, AxisAlignedBB[] upperCollision)
	{
		super(name, upper, mat, sound, upperCollision);
		this.top = true;
		this.OTHER = other;
	}
	
	/**
	 * Passes only for the lower half, when the superclass check passes and the position one above
	 * holds Blocks.field_150350_a; for the upper half the result is false at any position.
	 */
	public boolean func_176196_c(World worldIn, BlockPos p)
	{
		return super.func_176196_c(worldIn, p) && (!top && worldIn.func_180495_p(p.func_177982_a(0, 1, 0)).func_177230_c() == Blocks.field_150350_a);
	}
	
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// Only the lower half creates the partner, and only when worldIn.field_72995_K is false;
		// the nested call on OTHER has top set, so it skips this branch and does not recurse
		// again.
		if (!top && !worldIn.field_72995_K)
		{
			// Copies FACING from the state now stored at pos so that both halves face the same
			// way.
			IBlockState otherState = OTHER.func_176223_P().func_177226_a(FACING, worldIn.func_180495_p(pos).func_177229_b(FACING));
			worldIn.func_175656_a(pos.func_177982_a(0, 1, 0), otherState);
			OTHER.func_180633_a(worldIn, pos.func_177982_a(0, 1, 0), otherState, placer, stack);
		}
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if(top)
		{
			// Clicks on the upper half are forwarded to the block below, with hitY shifted by
			// 1.0F. For example, a hitY of 0.3 becomes 1.3.
			pos = pos.func_177982_a(0, -1, 0);
			state = worldIn.func_180495_p(pos);
			return state.func_177230_c().func_180639_a(worldIn, pos, state, playerIn, hand, side, hitX, hitY + 1.0F, hitZ);
		}
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, side, hitX, hitY, hitZ);
	}
	
	/**
	 * Neither branch calls the superclass, so each half adds exactly one stack of the lower half's
	 * item, because for the upper half OTHER is the lower instance.
	 */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		if (top)
		{
			drops.add(new ItemStack(Item.func_150898_a(OTHER)));
		}
		else
		{
			drops.add(new ItemStack(Item.func_150898_a(this)));
		}
	}
	
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		super.func_180663_b(worldIn, pos, state);
		// The partner position is cleared only while it still holds OTHER, so a half whose partner
		// is already gone removes nothing else.
		if (top && worldIn.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c() == OTHER)
		{
			TileEntity te = worldIn.func_175625_s(pos.func_177982_a(0, -1, 0));
			
			// The partner's contents are dropped before its position is cleared, while its tile
			// entity can still be fetched.
			if (te != null && te instanceof IItemInventory)
			{
				((IItemInventory)te).dropAll(worldIn);
			}
			
			worldIn.func_175698_g(pos.func_177982_a(0, -1, 0));
		}
		else
		{
			if (!top && worldIn.func_180495_p(pos.func_177982_a(0, 1, 0)).func_177230_c() == OTHER)
			{
				TileEntity te = worldIn.func_175625_s(pos.func_177982_a(0, 1, 0));
				
				if (te != null && te instanceof IItemInventory)
				{
					((IItemInventory)te).dropAll(worldIn);
				}
				
				worldIn.func_175698_g(pos.func_177982_a(0, 1, 0));
			}
		}
	}
}
