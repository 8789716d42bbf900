/*
 * Loads MachineLib with ExampleMod once for the client and checks the client proxy, the shared
 * registrations, one JEI category holding one recipe, and the proxy's client helper.
 */
package com.zaltabex.machinelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.api.player.IPlayer;
import com.zaltabex.machinelib.client.ClientProxy;

import example.ExampleMod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartClientTest {
    static Loader loader;

    @BeforeClass
    public static void start() {
        loader = Loader.load(Side.CLIENT, MachineLib.class, ExampleMod.class);
    }

    @Test
    public void clientStartRegistersTheExampleAndItsJeiCategory() {
        assertTrue(MachineLib.proxy instanceof ClientProxy);
        StartCheck.assertRegistered();
        assertEquals(1, loader.jei.categories.size());
        // The one category's recipe count matches the one recipe in RECIPES.
        assertEquals(1, loader.jei.getRecipes(loader.jei.categories.keySet().iterator().next()).size());
    }

    /** The client helper wraps Minecraft's player. */
    @Test
    public void clientHelperGivesTheLocalPlayer() {
        // A new player is put in Minecraft's player field so the helper has one to wrap; its
        // unique id must come back unchanged.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true));
        IPlayer local = MachineLib.proxy.getClientHelper().getLocalPlayer();
        assertEquals(Minecraft.func_71410_x().field_71439_g.func_110124_au(), local.getUniqueID());
    }
}
