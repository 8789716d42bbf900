/*
 * Loads a test mod with one press machine on the client side, keeps the JEI runtime that loading
 * returns, and checks the category made for the press and how a shown recipe's ingredients are
 * laid out. The items, fluid and handler are static fields set when the class loads, before the
 * mod constructor registers the recipes and builds the press that its tile returns. Slot and tank
 * positions in the layout are the machine's own positions shifted by a fixed offset, so changing
 * either side moves the expected numbers.
 */
package com.zaltabex.machinelib.common.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.block.MachineTileEntity;
import com.zaltabex.machinelib.common.machine.BasicMachine;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.JeiRuntime;
import mezz.jei.RecipeLayout;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.BeforeClass;
import org.junit.Test;

/** JEI as it starts with the client, one category per machine and the layout of a recipe. */
public class JeiTest {
	static final ResourceLocation TEXTURE = new ResourceLocation("jeitest", "textures/gui/press.png");
	/**
	 * Set in static initialisers, so they exist before start loads the mod that uses them.
	 */
	static Item ORE = new Item().setRegistryName("jeitest:ore"), TIN = new Item().setRegistryName("jeitest:tin"),
			DUST = new Item().setRegistryName("jeitest:dust"), HAMMER = new Item().setRegistryName("jeitest:hammer");
	static Fluid OIL = new Fluid("jeitest_oil", TEXTURE, TEXTURE);
	static MachineRecipeHandler RECIPES = new MachineRecipeHandler();
	static MachineRecipe FULL, TOOL_ONLY;
	static BasicMachine PRESS;
	static JeiRuntime jei;

	@Mod(modid = "jeitest", name = "JEI test", version = "1")
	public static class PressMod {
		public PressMod() {
			OreDictionary.registerOre("ingotJeiTin", new ItemStack(TIN));
			// Uses every kind of ingredient (ore, any stack registered as ingotJeiTin, a hammer as
			// a tool and 500 mB of oil) and gives 2 dust and 100 mB of oil over 50 ticks.
			FULL = new MachineRecipe(50).addInput(false, new ItemStack(ORE)).addInput(false, "ingotJeiTin")
					.addToolInput(new ToolIngredient(false, new ItemStack(HAMMER))).addInput(new FluidStack(OIL, 500))
					.addOutput(new ItemStack(DUST, 2)).addOutput(new FluidStack(OIL, 100));
			// A tool but no item input, to check that the tool keeps its place in the layout.
			TOOL_ONLY = new MachineRecipe(20).addToolInput(new ToolIngredient(false, new ItemStack(HAMMER)))
					.addOutput(new ItemStack(DUST));
			RECIPES.addRecipe(FULL);
			RECIPES.addRecipe(TOOL_ONLY);
			PRESS = new BasicMachine("jeitest", "press", "Press", Material.field_151573_f, SoundType.field_185852_e,
					CreativeTabs.field_78031_c, new AxisAlignedBB(0, 0, 0, 1, 1, 1), RECIPES, TEXTURE, PressTile.class);
			// Two inputs, one tool, two outputs and one fuel slot; the layout ids follow this
			// order.
			PRESS.addIinput(new MachineSlot(64, 56, 17)).addIinput(new MachineSlot(64, 56, 53))
					.addItemToolinput(new MachineSlot(1, 30, 35)).addIoutput(new MachineSlot(64, 116, 35))
					.addIoutput(new MachineSlot(64, 140, 35)).addIFinput(new MachineSlot(64, 8, 60));
			// Two tanks with no side given.
			PRESS.addFinput(new MachineTank(4000, 10, 8)).addFoutput(new MachineTank(8000, 160, 8));
		}
	}

	public static class PressTile extends MachineTileEntity {
		@Override
		public IMachine getMachine() {
			return PRESS;
		}
	}

	@BeforeClass
	public static void start() {
		// Taken from the loader, which starts JEI on the client together with the mods.
		jei = Loader.load(Side.CLIENT, MachineLib.class, PressMod.class).jei;
	}

	@Test
	public void machineCategoryHoldsTheHandlersRecipes() {
		// The category id is the machine's name under the machinelib prefix.
		RecipeCategory cat = (RecipeCategory) jei.categories.get("machinelib.press");
		assertEquals("Press", cat.getTitle());
		assertEquals("MachineLib", cat.getModName());
		JeiRuntime.Drawable bg = (JeiRuntime.Drawable) cat.getBackground();
		// The background is the press texture cut at 4, 4 with a size of 169 by 76.
		assertEquals(Arrays.asList(TEXTURE, 4, 4, 169, 76), Arrays.asList(bg.resource, bg.u, bg.v, bg.width, bg.height));
		assertEquals(Arrays.asList(FULL, TOOL_ONLY), jei.getRecipes("machinelib.press"));
		// The same category object also serves as the recipe helper factory for the press.
		assertSame(cat, jei.factories.get("machinelib.press").get(IRecipeHelper.class));
	}

	@Test
	public void recipeLayoutPutsEachIngredientAtItsSlot() {
		RecipeLayout layout = jei.show("machinelib.press", FULL);
		assertTrue(layout.wrapper instanceof DMRecipeWrapper);
		// ids: inputs 0-1, tool 2, outputs 3-4, fuel 5; each at the slot's offset less 5
		assertSlot(layout.items.slots.get(0), true, 51, 12, ORE, 1);
		// Input 0 at 56, 17 becomes 51, 12 and input 1 at 56, 53 becomes 51, 48; the tool at 30,
		// 35 becomes 25, 30 and the first output at 116, 35 becomes 111, 30.
		assertSlot(layout.items.slots.get(1), true, 51, 48, TIN, 1);
		assertSlot(layout.items.slots.get(2), true, 25, 30, HAMMER, 1);
		assertSlot(layout.items.slots.get(3), false, 111, 30, DUST, 2);
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), Arrays.asList(layout.items.slots.keySet().toArray()));
		// FULL has one item output and no fuel, so the second output slot and the fuel slot show
		// nothing.
		assertTrue(layout.items.slots.get(4).shown.isEmpty() && layout.items.slots.get(5).shown.isEmpty());
		// tanks: input 0, output 1, each at the tank's offset less 4
		RecipeLayout.Slot<FluidStack> in = layout.fluids.slots.get(0), out = layout.fluids.slots.get(1);
		// Tank 0 at 10, 8 shows at 6, 4 and tank 1 at 160, 8 shows at 156, 4; each reports its
		// capacity and the recipe's amount.
		assertEquals(Arrays.asList(true, 6, 4, 4000, 500), Arrays.asList(in.input, in.x, in.y, in.capacity, in.shown.get(0).amount));
		assertEquals(Arrays.asList(false, 156, 4, 8000, 100), Arrays.asList(out.input, out.x, out.y, out.capacity, out.shown.get(0).amount));
	}

	@Test
	public void toolGoesAfterTheInputSlotsWhenTheRecipeHasNoItemInput() {
		RecipeLayout layout = jei.show("machinelib.press", TOOL_ONLY);
		// With no item input, both input slots stay empty, but the tool still has id 2.
		assertTrue(layout.items.slots.get(0).shown.isEmpty() && layout.items.slots.get(1).shown.isEmpty());
		assertSlot(layout.items.slots.get(2), true, 25, 30, HAMMER, 1);
		assertSlot(layout.items.slots.get(3), false, 111, 30, DUST, 1);
		// The recipe has no fluid input either, so the input tank shows nothing.
		assertEquals(Collections.emptyList(), layout.fluids.slots.get(0).shown);
	}

	/**
	 * Checks that a slot shows exactly one stack, along with its side, position, item and count.
	 */
	static void assertSlot(RecipeLayout.Slot<ItemStack> slot, boolean input, int x, int y, Item item, int count) {
		List<ItemStack> shown = slot.shown;
		assertEquals(Arrays.asList(input, x, y, 1, item, count),
				Arrays.asList(slot.input, slot.x, slot.y, shown.size(), shown.get(0).func_77973_b(), shown.get(0).func_190916_E()));
	}
}
