/*
 * Item recipe ingredient matched either against a fixed list of stacks or against an ore
 * dictionary name. For an ore name, each call to matches, getAmmount, get and toJson looks the
 * name up again and replaces usableItems. isValid decides whether a container stack fits, Consume
 * shrinks it by getAmmount, and toJson and fromJson store the two forms under different keys.
 */
package com.zaltabex.machinelib.common.recipe;

import com.zaltabex.machinelib.api.IMachineIngredient;
import com.zaltabex.machinelib.api.json.JArray;
import com.zaltabex.machinelib.api.json.JClass;
import com.zaltabex.machinelib.api.json.JUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class MItemIng implements IMachineIngredient<ItemStack> {

	protected List<ItemStack> usableItems = new ArrayList<ItemStack>();
	boolean strict;
	String ore;
	/**
	 * A value of 1 means no fixed amount, so getAmmount falls back to the sizes of the matching
	 * entries.
	 */
	int count = 1;

	public MItemIng(boolean strict, ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			this.usableItems.add(stack);
		}
		this.strict = strict;
		// An empty ore name marks the stack-list form for every other method.
		this.ore = "";
	}

	public MItemIng(boolean strict, String ingredient) {
		this.strict = strict;
		this.ore = ingredient;

	}

	public MItemIng(boolean strict, String ingredient, int count) {
		this.ore = ingredient;
		this.strict = strict;
		this.count = count;
	}

	@Override
	public void Consume(ItemStack stack) {
		stack.func_190918_g(getAmmount(stack));
	}

	@Override
	public boolean isValid(ItemStack stack) {
		if (stack == null)
			return false;

		return matches(stack);
	}

	protected boolean matches(ItemStack stack) {
		if (!"".equals(ore)) {
			usableItems = OreDictionary.getOres(ore);
		}
		// Example: with ore entries of size 1 and count 3, a stack of 2 fails the count check and
		// a stack of 3 passes.
		for (ItemStack stack2 : usableItems) {
			// If strict, the func_77960_j values and the NBT must match. If not, only func_77973_b
			// equality and the size checks apply: the stack covers the entry and the fixed count.
			if (((stack.func_77960_j() == stack2.func_77960_j() && NBTMatches(stack, stack2)) || !strict)
					&& stack.func_77973_b() == stack2.func_77973_b() && stack.func_190916_E() >= stack2.func_190916_E()
					&& stack.func_190916_E() >= count) {
				return true;
			}
		}
		return false;
	}

	protected boolean NBTMatches(ItemStack stack1, ItemStack ingredient) {
		return ItemStack.func_77970_a(stack1, ingredient) || !strict;
	}

	// Uses the fixed count if set, otherwise the smallest matching stack size.
	protected int getAmmount(ItemStack stack) {
		if (!"".equals(ore)) {
			usableItems = OreDictionary.getOres(ore);
		}
		if (count != 1)
			return count;
		// Example: matching entries of sizes 4 and 2 with a stack of 5. i becomes 4 from the first
		// entry (i == 0), then 2 because 4 > 2, so 2 items are used. With no matching entry the
		// result is 0.
		int i = 0;
		for (ItemStack stack2 : usableItems) {
			if (((stack.func_77960_j() == stack2.func_77960_j() && NBTMatches(stack, stack2)) || !strict)
					&& stack.func_77973_b() == stack2.func_77973_b() && (i > stack2.func_190916_E() || i == 0)
					&& stack.func_190916_E() >= stack2.func_190916_E()) {
				i = stack2.func_190916_E();
			}
		}
		return i;
	}

	@Override
	public List<ItemStack> get() {
		if (!"".equals(ore)) {
			usableItems = OreDictionary.getOres(ore);
		}
		return usableItems;
	}

	
	public JClass toJson() {

		if (!"".equals(ore)) {
			usableItems = OreDictionary.getOres(ore);
		}
		JClass c = new JClass();

		c.put("strict", strict);

		// The stack form writes each entry's registry name, size, func_77952_i value and
		// serialised NBT. The ore form writes only the name and the fixed count.
		if ("".equals(ore)) {
			JArray arr = new JArray();
			for (ItemStack useable : usableItems) {
				JClass stk = new JClass();
				stk.put("reg", useable.func_77973_b().getRegistryName().toString());
				stk.put("cnt", (long) useable.func_190916_E());
				stk.put("dmg", (long) useable.func_77952_i());
				stk.put("nbt", JUtils.serialiseNBT(useable.func_77978_p()));
				arr.add(stk);

			}

			c.put("stacks", arr);
		} else {
			c.put("ore", ore);
			c.put("cnt", (long) count);
		}

		return c;
	}

	
	public static MItemIng fromJson(JClass c) {
		boolean strict = c.getBoolean("strict");
		// A missing or empty ore key selects the stack form, mirroring the branch in toJson.
		if (c.getString("ore") == null || "".equals(c.getString("ore"))) {
			JArray arr = c.getArray("stacks");
			List<ItemStack> s = new ArrayList<ItemStack>();
			for (int i = 0; i < arr.size(); i++) {
				JClass c2 = (JClass) arr.get(i);
				String reg = c2.getString("reg");
				int count = (int) c2.getLong("cnt");
				ItemStack stack = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(reg)), count,
						(int) c2.getLong("dmg"));
				// A stack saved without NBT has an empty object and gets no tag.
				JClass nbt = c2.getJClass("nbt");
				if (nbt != null && !nbt.getKeys().isEmpty())
					stack.func_77982_d(JUtils.deserialiseNBT(nbt));
				s.add(stack);
			}

			return new MItemIng(strict, s.toArray(new ItemStack[0]));
		} else {
			// The ore form goes through the three-argument constructor, so the saved count is
			// restored.
			return new MItemIng(strict, c.getString("ore"), (int) c.getLong("cnt"));
		}

	}
}
