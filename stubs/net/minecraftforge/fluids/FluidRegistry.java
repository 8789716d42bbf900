// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/** Fluids by name, and the fluids that have a bucket (UniversalBucket). */
public class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
	private static final Set<Fluid> BUCKET_FLUIDS = new LinkedHashSet<>();

	/** False when a fluid of that name is registered already (the first one stays). */
	public static boolean registerFluid(Fluid fluid) {
		if (FLUIDS.containsKey(fluid.getName())) {
			return false;
		}
		FLUIDS.put(fluid.getName(), fluid);
		return true;
	}

	@Nullable
	public static Fluid getFluid(String name) {
		return FLUIDS.get(name);
	}

	public static Map<String, Fluid> getRegisteredFluids() {
		return Collections.unmodifiableMap(FLUIDS);
	}

	public static boolean addBucketForFluid(Fluid fluid) {
		if (fluid == null) {
			return false;
		}
		if (!FLUIDS.containsKey(fluid.getName())) {
			registerFluid(fluid);
		}
		return BUCKET_FLUIDS.add(FLUIDS.get(fluid.getName()));
	}

	public static Set<Fluid> getBucketFluids() {
		return Collections.unmodifiableSet(BUCKET_FLUIDS);
	}
}
