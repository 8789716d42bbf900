/*
 * Tests start a server-side Loader once with MachineLib and the test mod ManaMod, whose preInit
 * registers mana and energy as player capabilities and adds hooks for pickup and world join. The
 * tests reach those capabilities through PlayerWrapper and the holder, save and load the holder
 * through NBT, and post Forge events and read what the hooks left in static fields. They also
 * check Inventory insert and extract. The hook fields are shared, so each test posts its own event
 * before reading them.
 */
package com.zaltabex.machinelib.version.mc1122;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.MachineLibHelper;
import com.zaltabex.machinelib.api.EnumFace;
import com.zaltabex.machinelib.api.IEntity;
import com.zaltabex.machinelib.api.capability.BasicCapabilityProvider;
import com.zaltabex.machinelib.api.capability.BasicEnergy;
import com.zaltabex.machinelib.api.capability.EnergyCapabilityProvider;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;
import com.zaltabex.machinelib.api.capability.IEnergy;
import com.zaltabex.machinelib.api.capability.ISerial;
import com.zaltabex.machinelib.api.event.EventJoinWorld;
import com.zaltabex.machinelib.api.event.EventPickup;
import com.zaltabex.machinelib.api.item.IItemStack;
import com.zaltabex.machinelib.api.item.Inventory;
import com.zaltabex.machinelib.api.json.JClass;
import com.zaltabex.machinelib.api.player.IPlayer;
import com.zaltabex.machinelib.version.mc1122.client.PlayerWrapper;
import com.zaltabex.machinelib.version.mc1122.common.capability.MLCapabilities;
import com.zaltabex.machinelib.version.mc1122.item.ItemStackWrapper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

/** Player capabilities, the event API and the version-neutral Inventory, on a server start. */
public class PlayerApiTest {
    static final World WORLD = new World(false);
    static final Item ORE = new Item().setRegistryName("manamod:ore"), DUST = new Item().setRegistryName("manamod:dust");
    /**
     * Each provider instance is both what gets registered and the key later passed to
     * hasCapability and getCapability.
     */
    static final ManaProvider MANA = new ManaProvider();
    static final EnergyCapabilityProvider ENERGY = new EnergyCapabilityProvider();
    /**
     * pickedUpBy and joined are written only by ManaMod's hooks; cancelPickups is set by the
     * pickup test and read by its hook.
     */
    static boolean cancelPickups;
    static IPlayer pickedUpBy;
    static IEntity joined;

    /**
     * A capability value holding one long, saved and loaded under amount; the holder round trip
     * test relies on this pair.
     */
    public static class Mana implements ISerial {
        long amount;

        public JClass toJSON() {
            JClass c = new JClass();
            c.put("amount", amount);
            return c;
        }

        public void fromJSON(JClass c) {
            amount = c.getLong("amount");
        }
    }

    public static class ManaProvider extends BasicCapabilityProvider<Mana> {
        /**
         * Returns a new Mana on each call, so two players never share one, as the first test
         * checks.
         */
        public Mana get() {
            return new Mana();
        }
    }

    @Mod(modid = "manamod", name = "Mana mod", version = "1")
    public static class ManaMod {
        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent e) {
            // Each provider is registered as a player capability and also with ICapabilityHolder
            // under its own name.
            MachineLibHelper.capabilityHandler.registerPlayerCapability(MANA);
            ICapabilityHolder.register("mana", MANA);
            MachineLibHelper.capabilityHandler.registerPlayerCapability(ENERGY);
            ICapabilityHolder.register("energy", ENERGY);
            // Keeps the wrapped player of the latest pickup and cancels the event while
            // cancelPickups is set.
            MachineLibHelper.eventHandler.registerEventHook(EventPickup.class, (EventPickup p) -> {
                pickedUpBy = p.player;
                if (cancelPickups) p.cancel();
            });
            MachineLibHelper.eventHandler.registerEventHook(EventJoinWorld.class, (EventJoinWorld j) -> joined = j.entity);
        }
    }

    @BeforeClass
    public static void start() {
        // Runs once before all tests, so the capabilities and hooks exist before any player is
        // made.
        Loader.load(Side.SERVER, MachineLib.class, ManaMod.class);
    }

    @Test
    public void playerReachesItsCapabilitiesThroughTheWrapper() {
        EntityPlayer player = new EntityPlayer(WORLD);
        PlayerWrapper w = new PlayerWrapper(player);
        // Mana is present without any addCapability call, from the registration alone.
        assertTrue(w.hasCapability(MANA, null));
        Mana mana = w.getCapability(MANA, null);
        assertNotNull(mana);
        assertNotSame(mana, new PlayerWrapper(new EntityPlayer(WORLD)).getCapability(MANA, null));
        BasicEnergy north = new BasicEnergy();
        // An energy added for NORTH is returned for NORTH, while the null side still gives a
        // different instance.
        w.addCapability(ENERGY, north, EnumFace.NORTH);
        assertSame(north, w.getCapability(ENERGY, EnumFace.NORTH));
        assertNotSame(north, w.getCapability(ENERGY, null));
        // The holder is the same object on each request, so values put in it stay on the player.
        assertSame(player.getCapability(MLCapabilities.HOLDER, null), player.getCapability(MLCapabilities.HOLDER, null));
    }

    @Test
    public void holderSavesAndLoadsThroughJsonInNbt() {
        // Posting the attach event by hand exposes the MLCapabilities that the library attaches,
        // found under the machinelib holder key.
        AttachCapabilitiesEvent<Entity> attach = new AttachCapabilitiesEvent<>(Entity.class, new EntityPlayer(WORLD));
        MinecraftForge.EVENT_BUS.post(attach);
        MLCapabilities caps = (MLCapabilities) attach.getCapabilities().get(new ResourceLocation("machinelib", "holder"));
        caps.getCapability(MANA, null).amount = 7;
        caps.getCapability(ENERGY, null).receiveEnergy(500, false);
        NBTTagCompound nbt = caps.serializeNBT();
        // A fresh MLCapabilities that loads the NBT gets back 7 mana and 500 energy, so both
        // values must travel through the serialised form.
        MLCapabilities loaded = new MLCapabilities();
        loaded.deserializeNBT(nbt);
        assertEquals(7, loaded.getCapability(MANA, null).amount);
        assertEquals(500, loaded.getCapability(ENERGY, null).getEnergyStored());
    }

    @Test
    public void nonPlayerGetsNoHolder() {
        Entity e = new Entity(WORLD);
        // Only players get the holder; a plain Entity reports none and yields null.
        assertFalse(e.hasCapability(MLCapabilities.HOLDER, null));
        assertNull(e.getCapability(MLCapabilities.HOLDER, null));
    }

    @Test
    public void energyReceivesAndExtractsAsAsked() {
        IEnergy e = ENERGY.get();
        // A simulated receive reports 300 accepted but stores nothing.
        assertEquals(300, e.receiveEnergy(300, true));
        assertEquals(0, e.getEnergyStored());
        e.receiveEnergy(300, false);
        assertEquals(100, e.extractEnergy(100, false));
        // Only 200 remain, so asking for 1000 extracts 200.
        assertEquals(200, e.extractEnergy(1000, false));
        assertEquals(0, e.getEnergyStored());
        e.receiveEnergy(Integer.MAX_VALUE - 5, false);
        // With Integer.MAX_VALUE - 5 stored, only 5 of the 10 fit: the store stops at
        // Integer.MAX_VALUE instead of overflowing.
        assertEquals(5, e.receiveEnergy(10, false));
    }

    @Test
    public void pickupReachesHooksAndTheirCancelCancelsTheHostEvent() {
        EntityPlayer player = new EntityPlayer(WORLD);
        EntityItem item = new EntityItem(WORLD, 0, 0, 0, new ItemStack(ORE));
        cancelPickups = false;
        // Uncancelled, post returns false; the hook saw a wrapper of this player whose getUniqueID
        // equals the player's func_110124_au.
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item)));
        assertSame(player, pickedUpBy.getWrapped());
        assertEquals(player.func_110124_au(), pickedUpBy.getUniqueID());
        cancelPickups = true;
        // The hook's cancel reaches the Forge event, so post now returns true.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item)));
    }

    @Test
    public void joinWorldWrapsPlayersAsPlayersAndOthersAsEntities() {
        EntityPlayer player = new EntityPlayer(WORLD);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, WORLD));
        // A joining player reaches the hook as an IPlayer wrapping it, and any other entity as a
        // plain IEntity.
        assertTrue(joined instanceof IPlayer);
        assertSame(player, joined.getWrapped());
        Entity other = new EntityItem(WORLD, 0, 0, 0, new ItemStack(ORE));
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(other, WORLD));
        assertFalse(joined instanceof IPlayer);
        assertSame(other, joined.getWrapped());
    }

    static IItemStack stack(Item item, int count) {
        // Wraps a vanilla stack as the version-neutral IItemStack.
        return new ItemStackWrapper(new ItemStack(item, count));
    }

    @Test
    public void inventoryFillsSlotsInOrderAndReturnsTheRest() {
        Inventory inv = new Inventory(3);
        for (int i = 0; i < 3; i++) assertTrue(inv.getStackInSlot(i).isEmpty());
        assertTrue(inv.insert(stack(ORE, 100), false).isEmpty());
        // 100 ore fills slot 0 to 64, and the remaining 36 go to slot 1.
        assertEquals(64, inv.getStackInSlot(0).getCount());
        assertEquals(36, inv.getStackInSlot(1).getCount());
        assertTrue(inv.insert(stack(DUST, 10), false).isEmpty());
        // Dust does not merge into the ore slots, so it takes the empty slot 2.
        assertEquals(10, inv.getStackInSlot(2).getCount());
        // simulated: nothing moves
        assertEquals(172, inv.insert(stack(ORE, 200), true).getCount());
        assertEquals(36, inv.getStackInSlot(1).getCount());
        // ore fills slot 1; dust in slot 2 does not take ore
        assertEquals(172, inv.insert(stack(ORE, 200), false).getCount());
        assertEquals(64, inv.getStackInSlot(1).getCount());
        assertEquals(10, inv.getStackInSlot(2).getCount());
    }

    @Test
    public void inventoryExtractEmptiesTheSlotAndReturnsItsStack() {
        Inventory inv = new Inventory(2);
        inv.insert(stack(ORE, 5), false);
        // A simulated extract returns the slot's stack but leaves slot 0 as it was.
        assertEquals(5, inv.extract(0, true).getCount());
        assertEquals(5, inv.getStackInSlot(0).getCount());
        IItemStack out = inv.extract(0, false);
        assertEquals(5, out.getCount());
        assertTrue(inv.getStackInSlot(0).isEmpty());
        // the emptied slot takes a new stack
        assertTrue(inv.insert(stack(DUST, 3), false).isEmpty());
        // The lowest empty slot, slot 0, takes the dust, and slot 1 stays empty.
        assertEquals(3, inv.getStackInSlot(0).getCount());
        assertTrue(inv.getStackInSlot(1).isEmpty());
    }
}
