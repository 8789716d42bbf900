/*
 * Loads MachineLib and ExampleMod through Loader for the side named by the first argument, prints
 * what the Forge registries, JEI and the network registry then hold, and stops the loader.
 */
package example;

import com.zaltabex.machinelib.MachineLib;

import java.util.stream.Collectors;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start: loads MachineLib and ExampleMod as Forge does, for the client (default) or the server
 * ("server"), prints what the host then holds, and stops the server.
 */
public class ExampleStart {

    public static void main(String[] args) {
        // Only a first argument equal to "server", in any letter case, picks the server; no
        // argument or any other picks the client.
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        Loader loader = Loader.load(side, MachineLib.class, ExampleMod.class);
        System.out.println("Side: " + side + ", proxy: " + MachineLib.proxy.getClass().getSimpleName());
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Tile entities: " + GameRegistry.TILE_ENTITIES.keySet());
        System.out.println("Fluids: " + FluidRegistry.getRegisteredFluids().keySet() + ", with buckets: "
                + FluidRegistry.getBucketFluids().stream().map(Fluid::getName).collect(Collectors.toList()));
        // The loader's jei is null on the server, so a fixed text replaces the category list
        // there.
        System.out.println("JEI categories: " + (loader.jei == null ? "none (server)" : loader.jei.categories.keySet()));
        System.out.println("Network channels: " + NetworkRegistry.INSTANCE.channels.keySet());
        // Stopped only after every registry has been printed.
        loader.stop();
        System.out.println("Server stopped");
    }
}
