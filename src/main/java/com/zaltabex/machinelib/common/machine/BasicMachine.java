/*
 * A concrete machine that stores a modid and fixes the energy cost at 10 and the GUI id at 0. It
 * passes fuel-value queries for both fluids and items straight to its recipe handler.
 */
package com.zaltabex.machinelib.common.machine;

import com.zaltabex.machinelib.api.IRecipeHandler;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fluids.FluidStack;

public class BasicMachine extends Machine {
	
	protected String modid;

	public BasicMachine(String modid, String name, String realname, Material mat, SoundType st, CreativeTabs tab, AxisAlignedBB bb, IRecipeHandler recipeHandler, ResourceLocation bg, Class<? extends MachineTileEntity> te) {
		// The parent constructor registers the machine and builds its block before modid is
		// assigned here, so getModid returns null if anything calls it during that construction.
		super(name, realname, mat, st, bb, recipeHandler, bg, tab, te);
		this.modid = modid;
	}
	
	@Override
	public int getEnergyCost() {
		return 10;
	}
	
	@Override
	public int getGui() {
		return 0;
	}

	@Override
	public int getFuelValue(FluidStack ingred) {
		// Calls through the recipe handler, so a machine built with a null handler throws here.
		return this.getRecipeHandler().getFuelValue(ingred);
	}

	@Override
	public int getFuelValue(ItemStack ingred) {
		return this.getRecipeHandler().getFuelValue(ingred);
	}
	
	@Override
	public String getModid() {
		return modid;
	}
}
