/*
 * Builds the example mod's whole content in its constructor: two items handed to MachineLib.ITEMS,
 * a recipe handler holding one ore-to-dust recipe, a grinder machine bound to that handler and to
 * a GUI texture, a nine-slot crate and a fluid. Each object is kept in a static field because the
 * two nested tile entity classes are named only by class. Their getters read those fields to find
 * the definition they belong to. The constructor therefore has to run before any of these tiles
 * asks for its definition.
 */
package example;

import com.zaltabex.machinelib.common.block.ContainerTileEntity;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.block.fluids.DiseaseModPissWater;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.container.Container;
import com.zaltabex.machinelib.common.machine.BasicMachine;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.ProgressBar;
import com.zaltabex.machinelib.common.recipe.MachineRecipe;
import com.zaltabex.machinelib.common.recipe.MachineRecipeHandler;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.Mod;

/**
 * The smallest mod built on MachineLib: a grinder (ore to dust in 100 ticks), a crate with nine
 * slots and a fluid. Everything is made in the constructor, before MachineLib's pre-initialization
 * reads MachineLib's lists.
 */
@Mod(modid = ExampleMod.MODID, name = "Example", version = "1.0", dependencies = "required-after:machinelib")
public class ExampleMod {
    public static final String MODID = "examplemod";

    public static Item ORE, DUST;
    public static MachineRecipeHandler RECIPES;
    public static BasicMachine GRINDER;
    public static Container CRATE;
    public static DiseaseModPissWater SLUDGE;

    public ExampleMod() {
        ORE = new Item().setRegistryName("ore");
        DUST = new Item().setRegistryName("dust");
        // The items are only added to MachineLib's list here, not registered directly.
        MachineLib.ITEMS.add(ORE);
        MachineLib.ITEMS.add(DUST);

        RECIPES = new MachineRecipeHandler();
        // One ORE goes in and a stack of two DUST comes out.
        RECIPES.addRecipe(new MachineRecipe(100).addInput(false, new ItemStack(ORE)).addOutput(new ItemStack(DUST, 2)));
        // The handler built just above is passed in, and GrinderTileEntity.class names the tile
        // class tied to the grinder.
        GRINDER = new BasicMachine(MODID, "grinder", "Grinder", Material.field_151573_f, SoundType.field_185852_e,
                CreativeTabs.field_78031_c, new AxisAlignedBB(0, 0, 0, 1, 1, 1), RECIPES,
                new ResourceLocation(MODID, "textures/gui/grinder.png"), GrinderTileEntity.class);
        GRINDER.addIinput(new MachineSlot(64, 56, 35)).addIoutput(new MachineSlot(64, 116, 35))
                .setProgressBar(new ProgressBar(79, 34, 176, 14, 24, 17));

        CRATE = new Container(MODID, "crate", Material.field_151575_d, SoundType.field_185848_a,
                new AxisAlignedBB(0, 0, 0, 1, 1, 1), CrateTileEntity.class).setBasicSlots(9);

        SLUDGE = new DiseaseModPissWater(MODID, "sludge");
    }

    /**
     * Every grinder tile returns the same static GRINDER, so all grinders share one definition and
     * see it only after the constructor has set it.
     */
    public static class GrinderTileEntity extends MachineTileEntity {
        @Override
        public IMachine getMachine() {
            return GRINDER;
        }
    }

    public static class CrateTileEntity extends ContainerTileEntity {
        @Override
        public Container getContainer() {
            return CRATE;
        }
    }
}
