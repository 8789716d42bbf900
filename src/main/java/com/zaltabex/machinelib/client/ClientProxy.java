/*
 * Client side of the proxy: during pre-init it creates the client helper, subscribes the model
 * event handler and adds the custom fluid model loader, then runs the common pre-init. Afterwards
 * it answers world and GUI requests from the local client. One static TileEntityData of fluid
 * tanks is stored by setTeData and read by getTeData. getClientHelper returns null until preInit
 * has run, because clientUtil is only assigned there.
 */
package com.zaltabex.machinelib.client;

import com.zaltabex.machinelib.api.client.IClientUtils;
import com.zaltabex.machinelib.client.gui.MachineGui;
import com.zaltabex.machinelib.common.CommonProxy;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.block.fluids.custom_model.CustomFluidModel;
import com.zaltabex.machinelib.common.network.TileEntityData;
import com.zaltabex.machinelib.version.mc1122.client.ClientUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientProxy extends CommonProxy {

    /**
     * Static, so every proxy instance sees the last value passed to setTeData. It is null until
     * the first call.
     */
    private static TileEntityData<FluidTank> teData = null;

    private static IClientUtils clientUtil;

    @Override
    public void prePreInit() {
        super.prePreInit();
    }

    @Override
    public IClientUtils getClientHelper() {
        return clientUtil;
    }

    @Override
    public TileEntityData<FluidTank> getTeData() {
        return teData;
    }

    @Override
    public void setTeData(TileEntityData<FluidTank> data) {
        teData = data;
    }

    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        // The version string is fixed here, so the comparison always holds and ClientUtils is
        // created on each preInit call.
        String MC_VERSION = "1.12.2";
        if ("1.12.2".equals(MC_VERSION)) {
            clientUtil = new ClientUtils();
        }

        // Registering the class rather than an instance means Forge calls ClientEventHandler's
        // static subscriber methods.
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);

        // The fluid model loader is registered before the common pre-init runs.
        ModelLoaderRegistry.registerLoader(CustomFluidModel.FluidLoader.INSTANCE);
        super.preInit(e);
    }

    @Override
    public World getWorld(MessageContext ctx) {
        // The message context is ignored; the result is always the local client's world.
        return Minecraft.func_71410_x().field_71441_e;
    }

    @Override
    public void updateGuiText(int id, MachineTileEntity te) {
        // Text fields are refreshed only when the open screen is a MachineGui; any other screen,
        // or none, makes this do nothing.
        GuiScreen sc = Minecraft.func_71410_x().field_71462_r;
        if (sc instanceof MachineGui) {
            ((MachineGui) sc).initTFs(id, te);
        }
    }
}
