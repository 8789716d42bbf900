/*
 * Loads on the server side and checks that only common parts exist: plain CommonProxy, the shared
 * registrations, no JEI, no item models or state mappers, and no client helper.
 */
package com.zaltabex.machinelib;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zaltabex.machinelib.common.CommonProxy;

import example.ExampleMod;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

public class StartServerTest {

    @Test
    public void serverStartRegistersTheExampleWithoutClientParts() {
        Loader loader = Loader.load(Side.SERVER, MachineLib.class, ExampleMod.class);
        assertSame(CommonProxy.class, MachineLib.proxy.getClass());
        StartCheck.assertRegistered();
        assertNull(loader.jei);
        // assertSame on two ints compares boxed Integers, which for 0 come from Integer's cache,
        // so this acts as an equality check.
        assertSame(0, ModelLoader.ITEM_MODELS.size() + ModelLoader.STATE_MAPPERS.size());
        // No client helper on the server
        assertNull(MachineLib.proxy.getClientHelper());
        loader.stop();
    }
}
