/*
 * Loads a test mod that defines a press, which turns ore into dust by burning coal, keeps one tank
 * and has one text field. It places the press at the same spot in paired server and client worlds
 * and right-clicks it before each test, so a server container and a client screen are already
 * open. Tests then drive the container, the screen and the loopback packets, and check that slots,
 * numeric fields, text and tank contents reach the other side. RecordingScreen replaces the two
 * texture-drawing calls, so drawn rectangles and fluid sprites can be asserted instead of
 * rendered. The static items and machine exist only after start has loaded the mod.
 */
package com.zaltabex.machinelib.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.machine.BasicMachine;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;
import com.zaltabex.machinelib.common.machine.MachineTextInput;
import com.zaltabex.machinelib.common.machine.ProgressBar;
import com.zaltabex.machinelib.common.network.NetworkWrapper;
import com.zaltabex.machinelib.common.network.TFGetPacket;
import com.zaltabex.machinelib.common.network.TFUpdatePacket;
import com.zaltabex.machinelib.common.network.TileEntityData;
import com.zaltabex.machinelib.common.recipe.ItemModificationRecipe;
import com.zaltabex.machinelib.common.recipe.MachineRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.SlotItemHandler;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The machine GUI through right-click, GuiHandler, the container and the loopback network. */
public class MachineGuiTest {

    /**
     * Static because the mod constructor, run by the loader, assigns them, and the tile class and
     * the tests read them afterwards.
     */
    static Item ORE, DUST, COAL;
    static BasicMachine PRESS;
    /**
     * Created when the class loads, so start can register it before the mod loads; the tank test
     * compares its name and still texture with what gets drawn.
     */
    static final Fluid OIL = new Fluid("oil", new ResourceLocation("guitest:blocks/oil"), new ResourceLocation("guitest:blocks/oil_flow"));

    @Mod(modid = "guitest", name = "GUI test", version = "1")
    public static class PressMod {
        public PressMod() {
            ORE = new Item().setRegistryName("guitest", "ore");
            DUST = new Item().setRegistryName("guitest", "dust");
            COAL = new Item().setRegistryName("guitest", "coal");
            MachineRecipeHandler recipes = new MachineRecipeHandler() {
                @Override
                public int getFuelValue(ItemStack stack) {
                    // Coal is the only fuel; its value 200 is what the tank test later reads back
                    // as the maximum burn time.
                    return stack.func_77973_b() == COAL ? 200 : 0;
                }
            };
            // One dust per letter of the text field.
            recipes.addRecipe(new ItemModificationRecipe(s -> s.func_77973_b() == ORE, 2) {
                @Override
                public ItemStack getOutput(ItemStack origin, List<String> text) {
                    // A null text still yields one dust, while "abc" yields three, which the
                    // text-field test checks after the recipe runs.
                    return new ItemStack(DUST, text.get(0) == null ? 1 : text.get(0).length());
                }
            }.addInput(false, new ItemStack(ORE)));
            PRESS = new BasicMachine("guitest", "press", "Press", Material.field_151573_f, SoundType.field_185852_e,
                    CreativeTabs.field_78031_c, new AxisAlignedBB(0, 0, 0, 1, 1, 1), recipes,
                    new ResourceLocation("guitest:textures/gui/press.png"), PressTile.class);
            // Declaration order sets the container's machine slots 36 to 39: ore input, tool, dust
            // output, coal fuel. The tool slot's filter rejects every stack.
            PRESS.addIinput(new MachineSlot(64, 56, 17, s -> s.func_77973_b() == ORE))
                    .addItemToolinput(new MachineSlot(1, 30, 17, s -> false))
                    .addIoutput(new MachineSlot(64, 116, 35, s -> s.func_77973_b() == DUST))
                    .addIFinput(new MachineSlot(64, 56, 53, s -> s.func_77973_b() == COAL))
                    .addFinput(new MachineTank(1000, 8, 8, EnumFacing.UP))
                    .addTextField(new MachineTextInput(80, 60, 160, 72, "ab"));
            // The texture origins (176,14) and (176,0) are how rectAt later finds the progress bar
            // and the burn bar.
            PRESS.setProgressBar(new ProgressBar(79, 34, 176, 14, 24, 17)).setBurnBar(new ProgressBar(57, 37, 176, 0, 14, 14));
        }
    }

    public static class PressTile extends MachineTileEntity {
        @Override
        public IMachine getMachine() {
            return PRESS;
        }

        /**
         * Exposes the inherited list of players viewing the GUI, so tests can see the player added
         * on open and removed on close.
         */
        List<EntityPlayerMP> players() {
            return playersInGui;
        }

        /**
         * The first input tank, the only one the press declares.
         */
        FluidTank tank() {
            return inputTanks.get(0);
        }
    }

    /** The machine screen, recording its textured rectangles and fluid sprites. */
    static class RecordingScreen extends MachineGuiWrapper {
        final List<int[]> rects = new ArrayList<>();
        final List<String> sprites = new ArrayList<>();

        RecordingScreen(InventoryPlayer inv, MachineTileEntity te) {
            super(inv, te, 0, 0);
        }

        @Override
        public void func_73729_b(int x, int y, int u, int v, int w, int h) {
            // Positions are stored relative to the GUI's left and top edges, so assertions can use
            // the layout coordinates given to the machine, such as y 37 for the burn bar.
            rects.add(new int[] {x - field_147003_i, y - field_147009_r, u, v, w, h});
        }

        @Override
        public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int w, int h) {
            // Only the sprite's name is kept, in draw order.
            sprites.add(sprite.func_94215_i());
        }

        /**
         * Returns the first recorded rectangle with this texture origin, or null; bars are looked
         * up this way because their drawn size changes with the field values.
         */
        int[] rectAt(int u, int v) {
            for (int[] r : rects)
                if (r[2] == u && r[3] == v)
                    return r;
            return null;
        }
    }

    static final BlockPos POS = new BlockPos(1, 2, 3);
    static final Minecraft MC = Minecraft.func_71410_x();
    World server, client;
    EntityPlayerMP player;
    PressTile serverTe, clientTe;

    @BeforeClass
    public static void start() {
        // The fluid has to be registered before the mod loads, since the tank and its drawing look
        // it up.
        FluidRegistry.registerFluid(OIL);
        // Loads the library and the test mod for the client side, which runs PressMod's
        // constructor and fills the static items and the machine.
        Loader.load(Side.CLIENT, MachineLib.class, PressMod.class);
    }

    @Before
    public void open() {
        server = new World(false);
        client = new World(true);
        // The same block goes into both worlds, so the client screen has a client tile to show
        // while the container works on the server tile.
        server.func_175656_a(POS, PRESS.getBlock().func_176223_P());
        client.func_175656_a(POS, PRESS.getBlock().func_176223_P());
        serverTe = (PressTile) server.func_175625_s(POS);
        clientTe = (PressTile) client.func_175625_s(POS);
        player = new EntityPlayerMP(server);
        // The client player and world are installed in the Minecraft singleton so the open-GUI
        // message coming over the loopback can build the screen there.
        MC.field_71439_g = new EntityPlayer(client);
        MC.field_71441_e = client;
        // Clears any screen left by an earlier test, so the first test sees only the screen opened
        // by this right click.
        MC.func_147108_a(null);
        // Right-clicking as the server player opens the server container and, through the network,
        // the client screen that every test starts from.
        PRESS.getBlock().func_180639_a(server, POS, server.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
    }

    MachineContainer serverContainer() {
        // Only valid after open has run, once the right click has set the player's open container.
        return (MachineContainer) player.field_71070_bA;
    }

    @Test
    public void rightClickOpensGui0AndClosingRemovesThePlayer() {
        assertTrue(MC.field_71462_r instanceof MachineGuiWrapper);
        // The screen holds the client tile and the container the server tile at the same position,
        // which is what lets field and text sync match up.
        assertSame(((MachineGui) MC.field_71462_r).te, clientTe);
        assertSame(serverTe, serverContainer().te);
        assertSame(((MachineGui) MC.field_71462_r).field_147002_h, MC.field_71439_g.field_71070_bA);
        assertEquals(1, serverTe.players().size());
        // Closing must remove the player from the tile's viewer list; the tank test relies on this
        // to stop per-tick syncing.
        serverContainer().func_75134_a(player);
        assertTrue(serverTe.players().isEmpty());
    }

    @Test
    public void containerHoldsPlayerThenMachineSlotsAndSyncsFieldsToTheClient() {
        MachineContainer c = serverContainer();
        // The 36 player slots come first, then the four machine slots in declaration order.
        assertEquals(36 + 4, c.field_75151_b.size());
        int[][] where = {{56, 17}, {30, 17}, {116, 35}, {56, 53}};
        // The input and tool slots share the input handler.
        Object[] handlers = {serverTe.itemInputHandler, serverTe.itemInputHandler, serverTe.itemOutputHandler, serverTe.itemFuelHandler};
        for (int i = 0; i < 4; i++) {
            SlotItemHandler s = (SlotItemHandler) c.field_75151_b.get(36 + i);
            assertSame(handlers[i], s.getItemHandler());
            assertEquals(where[i][0], s.field_75223_e);
            assertEquals(where[i][1], s.field_75221_f);
        }
        assertSame(player.field_71071_by, c.field_75151_b.get(0).field_75224_c);
        // Slot 0 is the player inventory at y 84; in the shift-click test container slots 0 to 2
        // carry inventory slots 9 to 11.
        assertEquals(84, c.field_75151_b.get(0).field_75221_f);

        int[] values = {100, 50, 30, 120};
        for (int f = 0; f < 4; f++)
            serverTe.setField(f, values[f]);
        // Sending changes to the listening player makes the client tile read back the same four
        // values.
        c.func_75142_b();
        for (int f = 0; f < 4; f++)
            assertEquals(values[f], clientTe.getField(f));
        // A change made only on the client survives the next sync, since nothing changed on the
        // server; 30 is put back so the drawing below uses the server values.
        clientTe.setField(2, 7);
        c.func_75142_b();
        assertEquals(7, clientTe.getField(2));
        clientTe.setField(2, 30);

        RecordingScreen screen = new RecordingScreen(MC.field_71439_g.field_71071_by, clientTe);
        MC.func_147108_a(screen);
        screen.func_73863_a(0, 0, 0);
        // The progress width is field 2 over field 3 of 24 pixels: 30 * 24 / 120 = 6.
        assertEquals(30 * 24 / 120, screen.rectAt(176, 14)[4]);
        // The burn bar fills from its bottom: field 1 over field 0 of 14 pixels gives 50 * 14 /
        // 100 = 7, so texture v and screen y both shift by 14 - 7 = 7, giving v 7 and y 44.
        int[] burn = screen.rectAt(176, 14 - 7);
        assertEquals(50 * 14 / 100, burn[5]);
        assertEquals(37 + 14 - 7, burn[1]);
    }

    @Test
    public void shiftClickMovesBetweenPlayerAndMachineSlotsThatAcceptTheStack() {
        MachineContainer c = serverContainer();
        player.field_71071_by.func_70299_a(9, new ItemStack(COAL, 10));
        player.field_71071_by.func_70299_a(10, new ItemStack(ORE, 5));
        // Container slots 0 and 1 hold inventory slots 9 and 10; each stack goes to the one
        // machine slot whose filter accepts it, coal to fuel and ore to input.
        c.func_82846_b(player, 0);
        c.func_82846_b(player, 1);
        assertEquals(10, serverTe.itemFuelHandler.getStackInSlot(0).func_190916_E());
        assertEquals(5, serverTe.itemInputHandler.getStackInSlot(0).func_190916_E());
        assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());

        // a stack that no machine slot accepts stays where it is
        player.field_71071_by.func_70299_a(11, new ItemStack(new Item(), 4));
        assertTrue(c.func_82846_b(player, 2).func_190926_b());
        assertEquals(4, player.field_71071_by.func_70301_a(11).func_190916_E());

        // Slot 39 is the fuel slot; all 10 coal leave it.
        c.func_82846_b(player, 36 + 3);
        assertTrue(serverTe.itemFuelHandler.getStackInSlot(0).func_190926_b());
        // back into the player's slots, filled from the hotbar's end
        assertEquals(COAL, player.field_71071_by.func_70301_a(8).func_77973_b());
        assertEquals(10, player.field_71071_by.func_70301_a(8).func_190916_E());
    }

    @Test
    public void textFieldsAskTheServerAndTypingReachesTheServerRecipe() throws Exception {
        MachineGui screen = (MachineGui) MC.field_71462_r;
        // The press declares one field, and its initial text is "ab".
        assertEquals(1, screen.fields.size());
        assertEquals("ab", screen.fields.get(0).func_146179_b());

        serverTe.setTextField(0, "xyzw");
        // Re-initializing the screen asks the server for each field's text; the reply updates both
        // the shown field and the client tile.
        screen.func_73866_w_();
        assertEquals("xyzw", screen.fields.get(0).func_146179_b());
        assertEquals("xyzw", clientTe.getTextField(0));
        // After the server text is reset to null, the re-initialized field shows "ab" again, which
        // is why typing c below gives "abc".
        serverTe.setTextField(0, null);
        screen.func_73866_w_();

        int left = screen.getGuiLeft(), top = screen.getGuiTop();
        // The click at offset (85,65) lies inside the field placed at (80,60) and focuses it, so
        // the typed key is sent to the server too.
        screen.func_73864_a(left + 85, top + 65, 0);
        assertTrue(screen.fields.get(0).func_146206_l());
        screen.func_73869_a('c', 46);
        assertEquals("abc", clientTe.getTextField(0));
        assertEquals("abc", serverTe.getTextField(0));

        // A click at (5,5), outside the field, removes focus, so the typed d reaches neither side.
        screen.func_73864_a(left + 5, top + 5, 0);
        assertFalse(screen.fields.get(0).func_146206_l());
        screen.func_73869_a('d', 32);
        assertEquals("abc", serverTe.getTextField(0));

        // a machine whose GUI the player hasn't open neither takes nor gives its text
        BlockPos other = POS.func_177982_a(2, 0, 0);
        server.func_175656_a(other, PRESS.getBlock().func_176223_P());
        client.func_175656_a(other, PRESS.getBlock().func_176223_P());
        PressTile otherServer = (PressTile) server.func_175625_s(other), otherClient = (PressTile) client.func_175625_s(other);
        otherServer.setTextField(0, "kept");
        // Both packets name a tile whose GUI no player has open: the update is dropped and the
        // request gets no reply, so the client text stays null.
        NetworkWrapper.networkWrapper.sendToServer(new TFUpdatePacket("x", 0, otherClient));
        NetworkWrapper.networkWrapper.sendToServer(new TFGetPacket(0, otherClient));
        assertEquals("kept", otherServer.getTextField(0));
        assertNull(otherClient.getTextField(0));

        serverTe.itemInputHandler.setStackInSlot(0, new ItemStack(ORE, 1));
        serverTe.itemFuelHandler.setStackInSlot(0, new ItemStack(COAL, 1));
        // With "abc" on the server and one coal, five ticks are enough to finish one recipe and
        // give three dust.
        for (int i = 0; i < 5; i++)
            server.tick();
        assertEquals(3, serverTe.itemOutputHandler.getStackInSlot(0).func_190916_E());
    }

    @Test
    public void tanksAreSyncedEachTickWhileTheGuiIsOpenAndDrawn() {
        serverTe.tank().fill(new FluidStack(OIL, 250), true);
        serverTe.itemFuelHandler.setStackInSlot(0, new ItemStack(COAL, 1));
        // After two ticks the test expects the coal's 200 as maximum burn time, with one tick
        // already spent, leaving 199.
        server.tick();
        server.tick();
        // The client proxy holds the tank and burn data last sent by the server for the open GUI.
        TileEntityData<FluidTank> data = MachineLib.proxy.getTeData();
        assertEquals(1, data.getDataCount());
        assertEquals(250, data.getDataList().get(0).getFluidAmount());
        assertEquals("oil", data.getDataList().get(0).getFluid().getFluid().getName());
        assertEquals(200, data.maxBurnTime);
        assertEquals(199, data.burnTime);

        RecordingScreen screen = new RecordingScreen(MC.field_71439_g.field_71071_by, clientTe);
        MC.func_147108_a(screen);
        screen.func_73863_a(0, 0, 0);
        // The 250 mB of oil is expected to be drawn as four copies of the oil's still sprite.
        assertEquals(4, screen.sprites.size());
        assertEquals("guitest:blocks/oil", screen.sprites.get(0));
        // the tank's empty part is covered from its top: 64 * 750 / 1000 = 48 pixels
        assertEquals(48, screen.rectAt(8, 8)[5]);

        // Once the container is closed, the next tick sends nothing, so the client still shows 250
        // while the server tank holds 500.
        serverContainer().func_75134_a(player);
        serverTe.tank().fill(new FluidStack(OIL, 250), true);
        server.tick();
        assertEquals(250, MachineLib.proxy.getTeData().getDataList().get(0).getFluidAmount());
    }
}
