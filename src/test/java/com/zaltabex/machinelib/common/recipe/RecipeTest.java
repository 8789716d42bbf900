/*
 * Tests drive MachineRecipeHandler as a machine does: recipes are added, published by initRecipes,
 * found by getResult from item, tool, fluid and text lists, then consumed in place on those lists.
 * Other tests cover MItemIng and ToolIngredient matching, ItemModificationRecipe output, and the
 * JSON and NBT conversions. OreDictionary registrations are global and outlive a test, so each
 * test registers its own ore name.
 */
package com.zaltabex.machinelib.common.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.api.IMachineRecipe;
import com.zaltabex.machinelib.api.json.JArray;
import com.zaltabex.machinelib.api.json.JClass;
import com.zaltabex.machinelib.api.json.JToken;
import com.zaltabex.machinelib.api.json.JUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.Test;

/** Recipes and ingredients, run through MachineRecipeHandler as a machine calls it. */
public class RecipeTest {
	/**
	 * SAW gets func_77656_e(3); the tool test shows that three uses bring its damage to 3, after
	 * which it stops matching.
	 */
	static final Item ORE = new Item().setRegistryName("rt:ore"), TIN = new Item().setRegistryName("rt:tin"),
			DUST = new Item().setRegistryName("rt:dust"), SAW = new Item().setRegistryName("rt:saw").func_77656_e(3);
	static final Fluid OIL = new Fluid("rt_oil", new ResourceLocation("rt:oil"), new ResourceLocation("rt:oil"));

	/**
	 * Adds all recipes before the single initRecipes call, since the handler lists nothing before
	 * that call.
	 */
	static MachineRecipeHandler handler(IMachineRecipe... recipes) {
		MachineRecipeHandler h = new MachineRecipeHandler();
		for (IMachineRecipe r : recipes)
			h.addRecipe(r);
		h.initRecipes();
		return h;
	}

	/**
	 * Matches on items alone, with empty tool, fluid and text lists.
	 */
	static IMachineRecipe result(MachineRecipeHandler h, ItemStack... stacks) {
		return h.getResult(Arrays.asList(stacks), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
	}

	/**
	 * Builds stacks that differ only in the name string of their compound, for the strict matching
	 * and JSON tests.
	 */
	static ItemStack tagged(Item item, int count, int meta, String name) {
		ItemStack s = new ItemStack(item, count, meta);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("name", name);
		s.func_77982_d(tag);
		return s;
	}

	@Test
	public void machineRunsARecipeFromMatchToConsumedInputsAndCopiedOutputs() {
		OreDictionary.registerOre("ingotRtTin", new ItemStack(TIN));
		MachineRecipe r = new MachineRecipe(40).addInput(false, new ItemStack(ORE, 2)).addInput(false, "ingotRtTin")
				.addInput(new FluidStack(OIL, 500)).addToolInput(new ToolIngredient(false, new ItemStack(SAW)))
				.addOutput(new ItemStack(DUST, 3)).addOutput(new FluidStack(OIL, 50));
		MachineRecipeHandler h = new MachineRecipeHandler();
		h.addRecipe(r);
		// addRecipe alone publishes nothing; getRecipes stays empty until initRecipes.
		assertTrue(h.getRecipes().isEmpty());
		h.initRecipes();
		// Tin comes before ore, the reverse of the recipe's input order, so matching must not
		// depend on stack order.
		List<ItemStack> items = Arrays.asList(new ItemStack(TIN, 4), new ItemStack(ORE, 5));
		List<ItemStack> tools = Arrays.asList(new ItemStack(SAW));
		List<FluidStack> fluids = Arrays.asList(new FluidStack(OIL, 1200));
		assertSame(r, h.getResult(items, tools, fluids, Collections.emptyList()));
		// consume changes the caller's own stacks in place.
		r.consume(items, tools, fluids);
		// Worked: tin goes from 4 to 3 for the ore name, ore from 5 to 3 for the two ore, the saw
		// stays one item with damage raised from 0 to 1, and oil goes from 1200 to 700 for the 500
		// mB input.
		assertEquals(Arrays.asList(3, 3, 1, 1, 700), Arrays.asList(items.get(0).func_190916_E(), items.get(1).func_190916_E(),
				tools.get(0).func_190916_E(), tools.get(0).func_77952_i(), fluids.get(0).amount));
		// The next two lines alter what getOutputs handed out, and the checks after them require
		// the recipe to still hold 3 dust and 50 oil, so callers must receive copies.
		List<?> out = r.getOutputs().get(ItemStack.class);
		((ItemStack) out.get(0)).func_190920_e(64);
		((FluidStack) r.getOutputs().get(FluidStack.class).get(0)).amount = 1;
		assertEquals(3, r.getItemOutputs().get(0).func_190916_E());
		assertEquals(50, r.getFluidOutputs().get(0).amount);
	}

	@Test
	public void mostIngredientsWinAndTheLastMatchIsReusedWhileItMatches() {
		MachineRecipe one = new MachineRecipe(10).addInput(false, new ItemStack(ORE));
		MachineRecipe two = new MachineRecipe(10).addInput(false, new ItemStack(ORE)).addInput(false, new ItemStack(TIN));
		// Both recipes match ore plus tin; two wins in either registration order and either stack
		// order because it has more ingredients.
		assertSame(two, result(handler(one, two), new ItemStack(ORE), new ItemStack(TIN)));
		assertSame(two, result(handler(two, one), new ItemStack(TIN), new ItemStack(ORE)));
		MachineRecipeHandler h = handler(one, two);
		assertSame(one, result(h, new ItemStack(ORE)));
		// One is returned again although two now has more ingredients: the last match is reused
		// while it still matches.
		assertSame(one, result(h, new ItemStack(ORE), new ItemStack(TIN)));
		assertNull(result(h, new ItemStack(DUST)));
		// The failed dust query dropped the kept match, so ingredient count decides again and two
		// wins.
		assertSame(two, result(h, new ItemStack(ORE), new ItemStack(TIN)));
	}

	@Test
	public void strictIngredientNeedsMetadataAndNbtButLooseOnlyTheItem() {
		MItemIng strict = new MItemIng(true, tagged(ORE, 1, 2, "a"));
		MItemIng loose = new MItemIng(false, tagged(ORE, 1, 2, "a"));
		// Strict needs the same item, metadata 2 and the same name tag; an untagged stack or
		// metadata 3 fails.
		assertTrue(strict.isValid(tagged(ORE, 1, 2, "a")));
		assertFalse(strict.isValid(new ItemStack(ORE, 1, 2)));
		assertFalse(strict.isValid(tagged(ORE, 1, 3, "a")));
		// Loose ignores metadata and NBT but still rejects another item and
		// ItemStack.field_190927_a.
		assertTrue(loose.isValid(tagged(ORE, 1, 3, "b")));
		assertFalse(loose.isValid(new ItemStack(TIN, 1, 2)));
		assertFalse(loose.isValid(ItemStack.field_190927_a));
	}

	@Test
	public void oreIngredientLooksTheNameUpWhenMatched() {
		MItemIng ing = new MItemIng(false, "gemRtLate");
		// The name has no entry yet, so this fails; after registration the same ingredient
		// matches, because the name is resolved at match time.
		assertFalse(ing.isValid(new ItemStack(DUST)));
		OreDictionary.registerOre("gemRtLate", new ItemStack(DUST));
		assertTrue(ing.isValid(new ItemStack(DUST)));
		assertEquals(DUST, ing.get().get(0).func_77973_b());
	}

	@Test
	public void amountIsTheFixedCountOrTheSmallestCoveredEntry() {
		ItemStack five = new ItemStack(ORE, 5);
		// The entries need 4, 2 and 6; a stack of 5 covers 4 and 2, the smallest of those is 2, so
		// 5 becomes 3.
		new MItemIng(false, new ItemStack(ORE, 4), new ItemStack(ORE, 2), new ItemStack(ORE, 6)).Consume(five);
		assertEquals(3, five.func_190916_E());
		OreDictionary.registerOre("dustRtCount", new ItemStack(DUST));
		ItemStack dust = new ItemStack(DUST, 5);
		// A fixed count of 3 takes exactly 3: 5 becomes 2.
		new MItemIng(false, "dustRtCount", 3).Consume(dust);
		assertEquals(2, dust.func_190916_E());
	}

	@Test
	public void aStackMatchesOnlyWhenItHoldsWhatIsConsumed() {
		OreDictionary.registerOre("gemRtQuartz", new ItemStack(DUST));
		MItemIng three = new MItemIng(false, "gemRtQuartz", 3);
		// A stack of 2 is short of the 3 consumed, so it does not match.
		assertFalse(three.isValid(new ItemStack(DUST, 2)));
		assertTrue(three.isValid(new ItemStack(DUST, 3)));
		JClass unknown = (JClass) JToken.parse("{\"strict\": false, \"stacks\": [{\"reg\": \"rt:gone\", \"cnt\": 1, \"dmg\": 0}]}");
		// An unknown registry name still yields an ingredient from fromJson, and that ingredient
		// does not match ItemStack.field_190927_a.
		assertFalse(MItemIng.fromJson(unknown).isValid(ItemStack.field_190927_a));
	}

	@Test
	public void aSharedHandlerListsItsRecipesOnceForEachMachine() {
		MachineRecipeHandler h = handler(new MachineRecipe(10).addInput(false, new ItemStack(ORE)));
		// A second initRecipes on the same handler must not list the recipe twice.
		h.initRecipes();
		assertEquals(1, h.getRecipes().size());
	}

	@Test
	public void toolLosesDurabilityUntilBrokenAndIsNeverConsumed() {
		ToolIngredient tool = new ToolIngredient(false, new ItemStack(SAW));
		ItemStack saw = new ItemStack(SAW);
		// Each of the three uses matches first, then raises damage by one without using up the
		// item.
		for (int i = 0; i < 3; i++) {
			assertTrue(tool.isValid(saw));
			tool.Consume(saw);
		}
		assertEquals(Arrays.asList(1, 3), Arrays.asList(saw.func_190916_E(), saw.func_77952_i()));
		assertFalse(tool.isValid(saw));
		OreDictionary.registerOre("toolRtSaw", new ItemStack(SAW));
		// Tool ingredients also match through an ore name.
		assertTrue(new ToolIngredient(false, "toolRtSaw").isValid(new ItemStack(SAW)));
		ItemStack plain = new ItemStack(ORE, 2);
		// ORE takes no damage, and consuming it as a tool still leaves both items.
		new ToolIngredient(false, new ItemStack(ORE)).Consume(plain);
		assertEquals(2, plain.func_190916_E());
	}

	@Test
	public void itemModificationOutputsTheChangedFirstInputWithTheText() {
		ItemModificationRecipe rename = new ItemModificationRecipe(s -> s.func_77973_b() == ORE, 20) {
			@Override
			public ItemStack getOutput(ItemStack origin, List<String> text) {
				return tagged(origin.func_77973_b(), 1, origin.func_77960_j(), text.get(0));
			}
		};
		rename.addInput(false, new ItemStack(ORE));
		MachineRecipeHandler h = handler(rename);
		// Tin is first but fails the predicate, so getOutput must receive the ORE stack with
		// metadata 4; the output keeps that metadata and is named Shiny from the first text entry.
		List<ItemStack> in = Arrays.asList(new ItemStack(TIN), new ItemStack(ORE, 1, 4));
		IMachineRecipe r = h.getResult(in, Collections.emptyList(), Collections.emptyList(), Arrays.asList("Shiny"));
		ItemStack out = (ItemStack) r.getOutputs().get(ItemStack.class).get(0);
		assertEquals(Arrays.asList(ORE, 4, "Shiny"), Arrays.asList(out.func_77973_b(), out.func_77960_j(), out.func_77978_p().func_74779_i("name")));
	}

	@Test
	public void ingredientJsonRoundTripMatchesTheSameStacks() {
		MItemIng stacks = new MItemIng(true, new ItemStack(ORE, 2, 3), new ItemStack(TIN));
		JClass json = stacks.toJson();
		JArray arr = json.getArray("stacks");
		assertEquals(2, arr.size());
		assertEquals("rt:ore", ((JClass) arr.get(0)).getString("reg"));
		// Count 2, metadata 3 and strictness survive the JSON text: count 1 or metadata 0 fails.
		MItemIng back = MItemIng.fromJson((JClass) JToken.parse(json.toString()));
		assertTrue(back.isValid(new ItemStack(ORE, 2, 3)));
		assertFalse(back.isValid(new ItemStack(ORE, 1, 3)));
		assertFalse(back.isValid(new ItemStack(ORE, 2, 0)));
		assertTrue(back.isValid(new ItemStack(TIN)));
		// The NBT name also survives the round trip, so name b fails.
		MItemIng named = MItemIng.fromJson((JClass) JToken.parse(new MItemIng(true, tagged(ORE, 1, 2, "a")).toJson().toString()));
		assertTrue(named.isValid(tagged(ORE, 1, 2, "a")));
		assertFalse(named.isValid(tagged(ORE, 1, 2, "b")));
		OreDictionary.registerOre("ingotRtJson", new ItemStack(TIN));
		// The ore name and count 3 survive: a stack of 4 drops to 1.
		MItemIng ore = MItemIng.fromJson((JClass) JToken.parse(new MItemIng(false, "ingotRtJson", 3).toJson().toString()));
		ItemStack tin = new ItemStack(TIN, 4);
		assertTrue(ore.isValid(tin));
		ore.Consume(tin);
		assertEquals(1, tin.func_190916_E());
		OreDictionary.registerOre("ingotRtStrict", new ItemStack(TIN));
		// Strictness survives for ore names too: the registered tin has metadata 0, so metadata 5
		// fails.
		MItemIng strict = MItemIng.fromJson((JClass) JToken.parse(new MItemIng(true, "ingotRtStrict", 1).toJson().toString()));
		assertTrue(strict.isValid(new ItemStack(TIN)));
		assertFalse(strict.isValid(new ItemStack(TIN, 1, 5)));
	}

	@Test
	public void nbtBecomesJsonWithNestedCompoundsStringsAndNumbers() {
		NBTTagCompound tag = new NBTTagCompound(), inner = new NBTTagCompound();
		inner.func_74768_a("level", 7);
		inner.func_74776_a("speed", 1.5f);
		tag.func_74782_a("ench", inner);
		tag.func_74778_a("name", "Saw");
		JClass json = (JClass) JUtils.serialiseNBT(tag);
		assertEquals("Saw", json.getString("name"));
		// The int reads back as a long, and the float matches with a delta of 0.
		assertEquals(7L, json.getJClass("ench").getLong("level"));
		assertEquals(1.5f, json.getJClass("ench").getFloat("speed"), 0f);
		// A null compound gives an empty JClass, not null.
		assertEquals(0, ((JClass) JUtils.serialiseNBT(null)).getKeys().size());
	}
}
