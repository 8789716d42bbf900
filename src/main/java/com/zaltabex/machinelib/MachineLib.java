/*
 * Forge mod entry point that holds the library's static registries and runs setup in lifecycle
 * order. The constructor first runs MachineLibHelper.preInit. The preInit event then registers the
 * holder capability, the registry event subscriber, proxy setup, the GUI handler and the machine
 * tile entities. init runs proxy init and network setup, and postInit has each machine's recipe
 * handler build its recipes. The static lists are read by RegistryHandler, TileEntityHandler and
 * JEIPlugin.
 */
package com.zaltabex.machinelib;

import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.api.Proxy;
import com.zaltabex.machinelib.api.capability.CapabilityHolder;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;
import com.zaltabex.machinelib.common.GuiHandler;
import com.zaltabex.machinelib.common.block.fluids.BlockFluidBase;
import com.zaltabex.machinelib.common.block.fluids.DiseaseModPissWater;
import com.zaltabex.machinelib.common.container.Container;
import com.zaltabex.machinelib.common.machine.Machine;
import com.zaltabex.machinelib.common.network.NetworkWrapper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = MachineLib.MODID,
        name = "MachineLib",
        version = "1.1.1")
public class MachineLib {
    public static final String MODID = "machinelib";

    @Mod.Instance
    public static MachineLib instance;

    /**
     * Runs during construction, so the event handler and the capability and item helpers exist
     * before any FML lifecycle event reaches this mod.
     */
    public MachineLib() {

        MachineLibHelper.preInit();
    }

    /**
     * Read at preInit for tile entity registration, so machines added after that point get no tile
     * entity registered by TileEntityHandler, though postInit and the JEI plugin still iterate
     * them.
     */
    public static List<Machine> MACHINES = new ArrayList<>();
    /**
     * Each container's tile entity is registered inside the block registry event, not alongside
     * the machines.
     */
    public static List<Container> CONTAINERS = new ArrayList<>();
    /**
     * Read when the Block and Item registry events fire, so entries must be added before those
     * events.
     */
    public static List<Block> BLOCKS = new ArrayList<>();
    public static List<Item> ITEMS = new ArrayList<>();
    public static List<BlockFluidBase> FLUID_BLOCKS = new ArrayList<>();
    public static List<DiseaseModPissWater> FLUIDS = new ArrayList<>();
    /**
     * FML injects the client or server implementation by side, and preInit and init forward to it.
     */
    @SidedProxy(clientSide = "com.zaltabex.machinelib.client.ClientProxy", serverSide = "com.zaltabex.machinelib.common.CommonProxy")
    public static Proxy proxy;


    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Fills MLCapabilities.HOLDER; MLCapabilities saves the holder itself, so the storage keeps nothing.
        CapabilityManager.INSTANCE.register(ICapabilityHolder.class, new Capability.IStorage<ICapabilityHolder>() {
            public NBTBase writeNBT(Capability<ICapabilityHolder> capability, ICapabilityHolder instance, EnumFacing side) { return null; }
            public void readNBT(Capability<ICapabilityHolder> capability, ICapabilityHolder instance, EnumFacing side, NBTBase nbt) { }
        }, CapabilityHolder::new);

        // Registers the class, so only its static subscriber methods receive the Block and Item
        // registry events.
        MinecraftForge.EVENT_BUS.register(RegistryHandler.class);

        proxy.preInit(event);
        NetworkRegistry.INSTANCE.registerGuiHandler(this,new GuiHandler());

        // Comes last in preInit, so any machines that the proxy's preInit adds to MACHINES are
        // included.
        TileEntityHandler.registerTileEntities();
    }


    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        proxy.init(event);
        NetworkWrapper.init();

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Recipe initialisation waits until postInit, which runs after every mod's preInit and
        // init.
        for (IMachine m : MACHINES) {
            m.getRecipeHandler().initRecipes();
        }

    }

    @Mod.EventHandler
    public void close(FMLServerStoppingEvent event) {

    }

    /**
     * Overloads init for the server starting event, and does nothing.
     */
    @Mod.EventHandler
    public void init(FMLServerStartingEvent event) {

    }



}
