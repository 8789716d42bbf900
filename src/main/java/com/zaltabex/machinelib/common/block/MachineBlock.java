/*
 * Provides a rotatable machine block whose tile entity, GUI id and display name come from a
 * Machine, with an optional pairing of an unlit and a lit variant. setState swaps the block at a
 * position between the two variants, while the static keepInv flag stops func_180663_b from
 * spilling the inventory during the swap; it then puts the old tile entity back. Only the unlit
 * variant registers an ItemBlock in MachineLib.ITEMS, and both variants report the unlit block as
 * their item. Activating the block either runs a fluid interaction with the held container or
 * opens the machine GUI and registers the player on the tile entity.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.machine.Machine;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class MachineBlock extends BlockRotateable
{
	protected final Machine machine;
	/**
	 * Each constructor fills only the field matching its run flag with itself; the other must be
	 * set through setLit or setUnLit, and setState swaps variants only once both are non-null.
	 */
	public MachineBlock LIT = null, UNLIT = null;
	/**
	 * Static, so it is shared by every MachineBlock; setState holds it true only around its own
	 * block write.
	 */
	public static boolean keepInv = false;
	public final boolean running;
	
	public MachineBlock(String name, Material mat, SoundType sound, AxisAlignedBB bb, Machine machine, boolean run, CreativeTabs tab,  AxisAlignedBB... collisionBoxes)
	{
		super(name, bb, mat, sound, collisionBoxes);
		this.machine = machine;
		this.func_149711_c(1.0F);
		this.running = run;
		if (!run) UNLIT = this;
		else LIT = this;
		if (!run)
		{
			// Only the unlit variant creates and registers an item, so thisItem stays null on a
			// lit instance and its item comes from UNLIT.
			thisItem = (ItemBlock) new ItemBlock(this).setRegistryName(getRegistryName());
			thisItem.func_77637_a(tab);
			MachineLib.ITEMS.add(thisItem);
		}
	}
	
	protected ItemBlock getItemBlock()
	{
		return null;
	}
	
	public void setLit(MachineBlock mb)
	{
		this.LIT = mb;
	}
	
	public void setUnLit(MachineBlock mb)
	{
		this.UNLIT = mb;
	}
	
	/**
	 * With both variants set, writes LIT or UNLIT with the given facing using flag 3; otherwise it
	 * falls back to the superclass setState, which receives only the facing.
	 */
	public void setState(World worldIn, BlockPos pos, boolean active, EnumFacing facing)
	{
		if (LIT != null && UNLIT != null)
		{
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			keepInv = true;
			// True only when the block type changes. For example, active with UNLIT present sets
			// it, while active with LIT already there only rewrites the facing and leaves the tile
			// entity alone.
			boolean shouldUpdate = false;
			if (active)
			{
				if (iblockstate.func_177230_c() != LIT) shouldUpdate = true;
				worldIn.func_180501_a(pos, LIT.func_176223_P().func_177226_a(FACING, facing), 3);
			}
			else
			{
				if (iblockstate.func_177230_c() != UNLIT) shouldUpdate = true;
				worldIn.func_180501_a(pos, UNLIT.func_176223_P().func_177226_a(FACING, facing), 3);
			}
			keepInv = false;
			// The tile entity read before the write gets func_145829_t and is set back at pos, so
			// the new variant carries the same instance and its contents.
			if (tileentity != null && shouldUpdate)
			{
				tileentity.func_145829_t();
				worldIn.func_175690_a(pos, tileentity);
			}
			return;
		}
		super.setState(facing, worldIn, pos);
	}
	
	/**
	 * Both variants report UNLIT here and in func_180660_a, so either one yields the same item.
	 */
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(UNLIT);
	}
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(UNLIT);
	}
	
	public boolean func_185481_k(IBlockState state)
	{
		return false;
	}
	
	public int getHarvestLevel(IBlockState state)
	{
		return 0;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// When worldIn.field_72995_K is true nothing runs and the method still returns true.
		if (!worldIn.field_72995_K)
		{
			ItemStack holding = playerIn.func_184586_b(hand);

			// A held item with the fluid-handler item capability goes to FluidUtil instead of
			// opening the GUI, and FluidUtil's result is returned.
			if (holding.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null))
				return FluidUtil.interactWithFluidHandler(playerIn, hand, worldIn, pos, side);
			
			// addPlayer needs the tile entity at pos to be a MachineTileEntity and playerIn to be
			// an EntityPlayerMP, otherwise the casts throw.
			playerIn.openGui(MachineLib.instance, machine.getGui(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			((MachineTileEntity) worldIn.func_175625_s(pos)).addPlayer((EntityPlayerMP) playerIn);
		}
		return true;
	}
	
	public void func_180663_b(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state)
	{
		if (!worldIn.field_72995_K)
		{
			// Skipped while setState is swapping variants, so a lit/unlit switch spills nothing.
			if (!keepInv)
			{
				TileEntity tileentity = worldIn.func_175625_s(pos);
				ItemStack itemstack;
				if (tileentity instanceof MachineTileEntity)
				{
					MachineTileEntity te = (MachineTileEntity) tileentity;
					
					// Input and tool slots share itemInputHandler: with 2 input slots and 1 tool
					// slot, indices 0, 1 and 2 are dropped.
					for (int i = 0; i < te.getMachine().getItemInputSlots() + te.getMachine().getItemToolInputSlots(); ++i)
					{
						itemstack = te.itemInputHandler.getStackInSlot(i);
						
						// Only non-empty stacks are spawned at the block position; the handlers
						// are not emptied here.
						if (!itemstack.func_190926_b())
						{
							InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
						}
					}
					
					for (int i = 0; i < te.getMachine().getItemOutputSlots(); ++i)
					{
						itemstack = te.itemOutputHandler.getStackInSlot(i);
						
						if (!itemstack.func_190926_b())
						{
							InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
						}
					}
					
					for (int i = 0; i < te.getMachine().getItemFuelSlots(); ++i)
					{
						itemstack = te.itemFuelHandler.getStackInSlot(i);
						
						if (!itemstack.func_190926_b())
						{
							InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
						}
					}
				}
			}
		}
		// Reached on both sides, whether or not any contents were dropped.
		super.func_180663_b(worldIn, pos, state);
	}
	
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}
	
	/**
	 * The display name comes from the Machine, not from the name passed to the constructor.
	 */
	public String func_149732_F()
	{
		return machine.getRealName();
	}
	
	/**
	 * Delegates to the Machine for a new tile entity, which the GUI and drop code later cast to
	 * MachineTileEntity.
	 */
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return machine.newTileEntity();
	}
	
	private Item thisItem;
}
