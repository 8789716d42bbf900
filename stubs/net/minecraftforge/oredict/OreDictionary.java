// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Ore names, each with the stacks registered under it. */
public class OreDictionary {
	private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

	public static void registerOre(String name, ItemStack ore) {
		ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(ore.func_77946_l());
	}

	public static List<ItemStack> getOres(String name) {
		return ORES.getOrDefault(name, Collections.emptyList());
	}
}
