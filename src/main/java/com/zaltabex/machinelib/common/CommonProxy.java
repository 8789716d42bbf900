/*
 * Common-side proxy where nearly every hook is empty or returns null, so only preInit and getWorld
 * do real work. preInit walks MachineLib.FLUIDS, registering each fluid and its bucket, calling
 * its onRegister and adding a matching BlockFluidBase to MachineLib.BLOCKS, then registers the
 * MLEventHandler class on the Forge event bus.
 */
package com.zaltabex.machinelib.common;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.Proxy;
import com.zaltabex.machinelib.api.client.IClientUtils;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.block.fluids.BlockFluidBase;
import com.zaltabex.machinelib.common.block.fluids.DiseaseModPissWater;
import com.zaltabex.machinelib.common.network.TileEntityData;
import com.zaltabex.machinelib.version.mc1122.common.MLEventHandler;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CommonProxy implements Proxy {

	@Override
	public void registerItemRenderer(Item item, int meta, String id) {}

	@Override
	public void setTeData(TileEntityData<FluidTank> data) {}

	@Override
	public TileEntityData<FluidTank> getTeData() { return null; }

	@Override
	public void init(FMLInitializationEvent e) {}

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		for (DiseaseModPissWater f : MachineLib.FLUIDS) {
			FluidRegistry.registerFluid(f);
			FluidRegistry.addBucketForFluid(f);
			f.onRegister();
			// Each fluid gets its own block, built from the fluid's modid and name, after the
			// fluid itself is registered.
			MachineLib.BLOCKS.add(new BlockFluidBase(f.modid, f.getName(), f, Material.field_151586_h));
		}
		MinecraftForge.EVENT_BUS.register(MLEventHandler.class);
	}

	@Override
	public void updateGuiText(int id, MachineTileEntity te) {}

	@Override
	public World getWorld(MessageContext ctx) {
		// The world is read from the player attached to the server-side network handler of the
		// message context.
		return ctx.getServerHandler().field_147369_b.field_70170_p;
	}

	@Override
	public IClientUtils getClientHelper() {
		// Like getTeData, this returns null here, so callers must check before use.
		return null;
	}

	@Override
	public void prePreInit() {}

}
