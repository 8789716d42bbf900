/*
 * Matches tool inputs: a stack must meet the usual item checks and must not be used up, judged by
 * its func_77952_i reaching its func_77958_k. Consuming a tool calls func_96631_a with 1 instead
 * of removing items.
 */
package com.zaltabex.machinelib.common.recipe;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class ToolIngredient extends MItemIng {
	
	public ToolIngredient(boolean strict, String ingredient) {
		super(strict, ingredient);
	}

	public ToolIngredient(boolean strict, ItemStack... ingredients) {
		super(strict, ingredients);
	}  
	
	@Override
	protected boolean matches(ItemStack in) {
		// A stack qualifies if any reference stack accepts it; when strict is off, the
		// func_77970_a comparison is skipped.
		for(ItemStack iin : this.get()) {
			if((ItemStack.func_77970_a(in, iin) || !this.strict) &&
				in.func_77973_b() == iin.func_77973_b() &&
				in.func_190916_E() >= iin.func_190916_E() &&
				!(in.func_77984_f() && in.func_77952_i() >= in.func_77958_k()))
				return true;
		}
		return false;
		
	}
	
	@Override
	protected int getAmmount(ItemStack in) {
		// Returns the smallest required count among matching references, or 0 if none match. For
		// example, with references of 4 and 2 and an input of 5, i becomes 4 and then 2.
		int i = 0;
		for(ItemStack iin : this.get()) {
			if((ItemStack.func_77970_a(in, iin) || !this.strict) &&
				in.func_77973_b() == iin.func_77973_b() &&
				(i > iin.func_190916_E() || i == 0) &&
				in.func_190916_E() >= iin.func_190916_E())
				i=iin.func_190916_E();
		}
		return i;
	}
	
	@Override
	public void Consume(ItemStack in) {
		if(in.func_77984_f())
			in.func_96631_a(1, new Random(), null);
	}
}
