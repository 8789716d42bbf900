/*
 * A fluid block that names itself and adds itself to the shared fluid-block list when constructed.
 * It also adds a matching ItemBlock to the shared item list. It adds no creative-tab entries,
 * takes its display text from its fluid and always renders as a model.
 */
package com.zaltabex.machinelib.common.block.fluids;

import com.zaltabex.machinelib.MachineLib;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidBase extends BlockFluidClassic {

	String name;
	
	public final String modid;

	public BlockFluidBase(String modid, String name, Fluid fluid, Material material) {
		super(fluid, material);
		func_149663_c(name);
		setRegistryName(name);
		this.name = name;
		this.modid = modid;
		MachineLib.FLUID_BLOCKS.add(this);
		// The ItemBlock copies this block's registry name, so setRegistryName must run before this
		// line or the item gets no name.
		MachineLib.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		int before = items.size();
		super.func_149666_a(itemIn, items);
		// Removes what the parent added, so this block adds no creative-tab entries and the
		// entries of earlier items stay.
		items.subList(before, items.size()).clear();
	}

	@Override
	public String func_149732_F() {
		// Uses the fluid and the stack fields inherited from the parent classes, so the text
		// follows whatever the fluid's getLocalizedName returns for that stack.
		return definedFluid.getLocalizedName(stack);
	}

	public String getName() {
		return name;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// Returns MODEL for every state, so the look comes from the block's model files.
		return EnumBlockRenderType.MODEL;
	}

}
