// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** The empty block a World answers where nothing was placed. */
public class BlockAir extends Block {
	public BlockAir() {
		super(Material.field_151579_a);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
