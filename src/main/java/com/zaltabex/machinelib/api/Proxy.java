/*
 * Side-specific hooks that FML injects into MachineLib.proxy: item renderer registration,
 * forwarding of preInit and init, GUI text updates, shared tile entity tank data, world lookup for
 * network messages, and a client helper.
 */
package com.zaltabex.machinelib.api;

import com.zaltabex.machinelib.api.client.IClientUtils;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.network.TileEntityData;

import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface Proxy {

    void registerItemRenderer(Item item, int meta, String modid);

    void setTeData(TileEntityData<FluidTank> teData);

    void prePreInit();

    /**
     * MachineLib calls this before NetworkWrapper.init.
     */
    void init(FMLInitializationEvent event);

    /**
     * Runs inside MachineLib.preInit after capability and registry subscriber registration, and
     * before tile entity registration.
     */
    void preInit(FMLPreInitializationEvent event);

    void updateGuiText(int id, MachineTileEntity te);


    TileEntityData<FluidTank> getTeData();

    World getWorld(MessageContext ctx);

    IClientUtils getClientHelper();

}
