/*
 * Shared checks that both start tests run after loading, so each one must hold on the server as
 * well as on the client.
 */
package com.zaltabex.machinelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.common.block.MachineBlock;
import com.zaltabex.machinelib.version.mc1122.common.capability.MLCapabilities;

import example.ExampleMod;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** What the example's start (MachineLib and ExampleMod, loaded as Forge does) leaves registered on either side. */
final class StartCheck {
    static void assertRegistered() {
        // Cast to MachineBlock to reach LIT, a second block that has to be registered too.
        MachineBlock unlit = (MachineBlock) ExampleMod.GRINDER.block;
        assertTrue(ForgeRegistries.BLOCKS.getValuesCollection().contains(unlit));
        assertTrue(ForgeRegistries.BLOCKS.getValuesCollection().contains(unlit.LIT));
        // The item made from the unlit block must be registered as well.
        assertTrue(ForgeRegistries.ITEMS.getValuesCollection().contains(Item.func_150898_a(unlit)));
        // Tile ids join MODID with the names given to BasicMachine and Container.
        assertSame(ExampleMod.GrinderTileEntity.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("examplemod:grinder")));
        assertSame(ExampleMod.CrateTileEntity.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("examplemod:crate")));
        assertTrue(ForgeRegistries.BLOCKS.getValuesCollection().contains(ExampleMod.CRATE.block));
        // The registry hands back the very SLUDGE instance under the name given to its
        // constructor, and that fluid also has a bucket.
        assertSame(ExampleMod.SLUDGE, FluidRegistry.getFluid("sludge"));
        assertTrue(FluidRegistry.getBucketFluids().contains(ExampleMod.SLUDGE));
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("machinelib"));
        assertNotNull(MLCapabilities.HOLDER);
        // Exactly the one recipe added in ExampleMod's constructor.
        assertEquals(1, ExampleMod.RECIPES.getRecipes().size());
    }
}
