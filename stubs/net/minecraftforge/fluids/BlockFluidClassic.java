// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The block of a fluid in the world. */
public class BlockFluidClassic extends Block {
	protected final Fluid definedFluid;
	protected final FluidStack stack;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.definedFluid = fluid;
		this.stack = new FluidStack(fluid, 1000);
		fluid.setBlock(this);
	}
}
