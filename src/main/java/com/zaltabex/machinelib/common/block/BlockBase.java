/*
 * Base block that registers itself: the constructor names the block, sets its tab and sound, adds
 * it to MachineLib.BLOCKS and builds an ItemBlock that goes into MachineLib.ITEMS. Drops come from
 * a fixed item and amount when one is given, otherwise from that ItemBlock. Breaking the block
 * first spills the inventory of an IItemInventory tile entity.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IHasModel;
import com.zaltabex.machinelib.api.IItemInventory;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBase extends Block implements IHasModel {

	Item drop;
	protected ItemBlock thisItem;
	int amt;

	public BlockBase(String name, Material mat, SoundType sound, Item drop, int amt, CreativeTabs tab) {
		super(mat);
		this.drop = drop;
		this.amt = amt;
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(tab);
		this.func_149672_a(sound);
		MachineLib.BLOCKS.add(this);
		// Runs last so the ItemBlock can copy the registry name and creative tab set above.
		this.thisItem = getItemBlock();
	}

	protected ItemBlock getItemBlock() {
		// Assigns thisItem itself as well as returning it, so the constructor's assignment stores
		// the same object.
		this.thisItem = (ItemBlock) new ItemBlock(this).setRegistryName(this.getRegistryName());
		this.thisItem.func_77637_a(this.func_149708_J());
		MachineLib.ITEMS.add(this.thisItem);
		return this.thisItem;
	}

	public BlockBase(String name, Material mat, SoundType sound) {
		this(name, mat, sound, null, 0, CreativeTabs.field_78031_c);
	}

	@Override // IHasModel
	public void registerModels() {
		MachineLib.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		if (drop != null) {
			// Fortune adds a random 0 to fortune extra items: amt 2 with fortune 1 drops 2 or 3.
			drops.add(new ItemStack(drop, amt + new Random().nextInt(fortune + 1)));
		} else {
            // Without a fixed drop, exactly one of the item returned by func_180660_a is dropped,
            // which is this block's ItemBlock.
            drops.add(new ItemStack(this.func_180660_a(state, RANDOM, fortune)));
		}
    }

	@Override // breakBlock
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te != null && te instanceof IItemInventory) {
        	((IItemInventory) te).dropAll(worldIn);
        }
        // The inventory is dropped before the superclass handling runs.
        super.func_180663_b(worldIn, pos, state);
    }

    // getItemDropped
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return thisItem;
    }

}
