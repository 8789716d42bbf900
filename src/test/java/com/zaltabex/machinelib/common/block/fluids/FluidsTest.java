/*
 * Checks a dependent mod's two fluids and one plain block after loading it on the client side:
 * registration with bucket and block, the blockstate and model files the fluids write, their names
 * and colours, and the model hooks the client registers. The files go into folders under the
 * working directory, so start creates any missing folders before loading, and cleanUp removes only
 * the folders it created. The json and blockstate helpers read the written files back for the
 * tests.
 */
package com.zaltabex.machinelib.common.block.fluids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.json.JClass;
import com.zaltabex.machinelib.api.json.JToken;
import com.zaltabex.machinelib.common.block.BlockBase;
import com.zaltabex.machinelib.common.block.fluids.custom_model.CustomFluidModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A dependent mod's fluids, their files and names, and the client's model hooks. */
public class FluidsTest {
    static final String[] DIRS = {"blockstates", "models/block", "models/item"};
    /**
     * Folders this class created, newest first, so cleanUp empties deeper folders before their
     * parents.
     */
    static final List<File> made = new ArrayList<>();
    static DiseaseModPissWater IRON, SLUDGE;
    /**
     * Counts onRegister calls; only SLUDGE overrides that method.
     */
    static int registered;
    static BlockBase LAMP;

    @Mod(modid = "fluidmod", name = "Fluid mod", version = "1")
    public static class FluidMod {
        public FluidMod() {
            IRON = new DiseaseModPissWater("fluidmod", "molten_iron");
            // SLUDGE is given a colour and IRON is not; the tests check that this choice sets both
            // the colour and the textures.
            SLUDGE = new DiseaseModPissWater("fluidmod", "sludge", 0xFF336600) {
                @Override
                public void onRegister() {
                    registered++;
                }
            };
            LAMP = new BlockBase("lamp", Material.field_151573_f, SoundType.field_185852_e);
        }
    }

    @BeforeClass
    public static void start() {
        // The fluid writes its files only where these folders exist.
        for (String d : DIRS) {
            File f = new File(d);
            // mkdirs for models/block also creates models, but only the named folder is recorded,
            // so models is removed only once both of its children are gone.
            if (!f.exists() && f.mkdirs()) made.add(0, f);
        }
        Loader.load(Side.CLIENT, MachineLib.class, FluidMod.class);
    }

    @AfterClass
    public static void cleanUp() {
        // Going through made in reverse order of creation: models/item is deleted while models
        // still holds block, then models/block is deleted, and models, now empty, goes with it.
        for (File d : made) {
            for (File f : d.listFiles()) f.delete();
            d.delete();
            if (d.getParentFile() != null && d.getParentFile().list().length == 0) d.getParentFile().delete();
        }
    }

    /**
     * Fails with a ClassCastException if the fluid's block is not a BlockFluidBase.
     */
    static BlockFluidBase blockOf(DiseaseModPissWater fluid) {
        return (BlockFluidBase) fluid.getBlock();
    }

    @Test
    public void fluidsAreRegisteredWithBucketAndBlock() {
        for (DiseaseModPissWater f : Arrays.asList(IRON, SLUDGE)) {
            assertSame(f, FluidRegistry.getFluid(f.getName()));
            assertTrue(FluidRegistry.getBucketFluids().contains(f));
            assertTrue(ForgeRegistries.BLOCKS.getValuesCollection().contains(blockOf(f)));
            assertTrue(ForgeRegistries.ITEMS.getValuesCollection().contains(Item.func_150898_a(blockOf(f))));
        }
        // Two fluids are registered, but only the overriding one counts.
        assertEquals(1, registered);
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        tab.add(new ItemStack(Item.func_150898_a(LAMP)));
        // The fluid block adds nothing to the creative list, so only the lamp stack remains.
        blockOf(IRON).func_149666_a(CreativeTabs.field_78031_c, tab);
        assertEquals(1, tab.size());
        assertEquals("Molten Iron", blockOf(IRON).func_149732_F());
    }

    @Test
    public void fluidWritesBlockstateNamingItsModelAndFluid() throws Exception {
        // Each of the three folders gets a file named after the fluid.
        for (String d : DIRS) assertTrue(new File(d, "molten_iron.json").isFile());
        JClass variant = blockstate("sludge");
        assertEquals("fluidmod:fluid", variant.getString("model"));
        // The blockstate points every fluid at one shared model and names the fluid through the
        // custom fluid key.
        assertEquals("sludge", variant.getJClass("custom").getString("fluid"));
        // models name the fluid's own mod and, without a colour, its own texture
        assertEquals("fluidmod:blocks/molten_iron_still", json("models/block", "molten_iron").getJClass("textures").getString("all"));
        assertEquals("fluidmod:blocks/morphine_still", json("models/block", "sludge").getJClass("textures").getString("all"));
        assertEquals("fluidmod:block/molten_iron", json("models/item", "molten_iron").getString("parent"));
    }

    @Test
    public void fluidNamesAndColours() {
        assertEquals("Sludge", SLUDGE.getLocalizedName(new FluidStack(SLUDGE, 1)));
        assertEquals(0xFF336600, SLUDGE.getColor(new FluidStack(SLUDGE, 1)));
        assertEquals(0xFF336600, SLUDGE.getColor(null, null));
        // -1 is what IRON, built without a colour, reports.
        assertEquals(-1, IRON.getColor(new FluidStack(IRON, 1)));
        // Without a colour the fluid keeps its own textures; with one it shares the morphine ones.
        assertEquals(new ResourceLocation("fluidmod:blocks/molten_iron_still"), IRON.getStill());
        assertEquals(new ResourceLocation("fluidmod:blocks/morphine_flow"), SLUDGE.getFlowing());
    }

    @Test
    public void clientRegistersFluidMeshesStateMappersAndItemModels() {
        ModelResourceLocation fluidModel = new ModelResourceLocation("fluidmod:sludge", "fluid");
        Item item = Item.func_150898_a(blockOf(SLUDGE));
        // The item's mesh and the block's state mapper both resolve to the fluid variant of the
        // block's own location.
        assertEquals(fluidModel, ModelLoader.MESH_DEFINITIONS.get(item).func_178113_a(new ItemStack(item)));
        // Only the first entry of the mapper's map is checked.
        assertEquals(fluidModel, ModelLoader.STATE_MAPPERS.get(blockOf(SLUDGE)).func_178130_a(blockOf(SLUDGE)).values().iterator().next());
        Item lamp = Item.func_150898_a(LAMP);
        // The lamp was built without a mod id, yet its inventory model is under fluidmod, the mod
        // that was loading.
        assertEquals(new ModelResourceLocation("fluidmod:lamp", "inventory"), ModelLoader.ITEM_MODELS.get(lamp).get(0));
        // fluid blocks are not IHasModel, so their items get no item model
        assertFalse(ModelLoader.ITEM_MODELS.containsKey(item));
    }

    @Test
    public void fluidModelLoaderGivesTheModelOfTheFluidTheBlockstateNames() throws Exception {
        JClass variant = blockstate("molten_iron");
        IModel model = ModelLoaderRegistry.getModel(new ResourceLocation(variant.getString("model")));
        // process takes each custom value as JSON text, so the fluid name is wrapped in quotes
        // before it is passed.
        String custom = "\"" + variant.getJClass("custom").getString("fluid") + "\"";
        CustomFluidModel fluidModel = (CustomFluidModel) model.process(ImmutableMap.of("fluid", custom));
        // The processed model keeps the registered fluid object itself.
        assertSame(IRON, fluidModel.fluid);
        // The loader turns down locations other than the fluid model, such as the lamp's.
        assertFalse(CustomFluidModel.FluidLoader.INSTANCE.accepts(new ResourceLocation("fluidmod:lamp")));
        // Textures come still first, then flowing.
        assertEquals(Arrays.asList(IRON.getStill(), IRON.getFlowing()), new ArrayList<>(fluidModel.getTextures()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void fluidModelOfAnUnregisteredFluidFails() {
        // The model is asked for with a null location, and the expected exception comes from
        // process getting a fluid name that no registry holds.
        CustomFluidModel.FluidLoader.INSTANCE.loadModel(null).process(ImmutableMap.of("fluid", "\"lava_of_nowhere\""));
    }

    static JClass json(String dir, String name) throws Exception {
        // Reads the file as UTF-8, relative to the working directory, and casts the parsed root to
        // an object.
        return (JClass) JToken.parse(new String(Files.readAllBytes(new File(dir, name + ".json").toPath()), StandardCharsets.UTF_8));
    }

    static JClass blockstate(String name) throws Exception {
        // Picks the fluid variant from the blockstate's variants object.
        return json("blockstates", name).getJClass("variants").getJClass("fluid");
    }
}
