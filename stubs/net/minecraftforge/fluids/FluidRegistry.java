// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/** Fluids by name, and the fluids that have a bucket (UniversalBucket). */
public class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
	private static final Set<Fluid> BUCKET_FLUIDS = new LinkedHashSet<>();

	/** A fluid of a name registered already stays. */
	public static void registerFluid(Fluid fluid) {
		FLUIDS.putIfAbsent(fluid.getName(), fluid);
	}

	@Nullable
	public static Fluid getFluid(String name) {
		return FLUIDS.get(name);
	}

	public static Map<String, Fluid> getRegisteredFluids() {
		return FLUIDS;
	}

	/** Registers the fluid too if it isn't. */
	public static void addBucketForFluid(Fluid fluid) {
		registerFluid(fluid);
		BUCKET_FLUIDS.add(fluid);
	}

	public static Set<Fluid> getBucketFluids() {
		return BUCKET_FLUIDS;
	}
}
