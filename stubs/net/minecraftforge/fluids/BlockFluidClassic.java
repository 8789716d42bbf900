// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** The block of a fluid in the world. */
public class BlockFluidClassic extends Block {
	protected final Fluid definedFluid;
	protected FluidStack stack;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.definedFluid = fluid;
		this.stack = new FluidStack(fluid, 1000);
		fluid.setBlock(this);
	}

	public Fluid getFluid() {
		return definedFluid;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
