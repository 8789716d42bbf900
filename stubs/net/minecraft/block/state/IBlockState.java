// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
	// getBlock
	Block func_177230_c();

	// getValue
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	// withProperty
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	// withRotation
	IBlockState func_185907_a(Rotation rot);

	// isFullBlock
	boolean func_185913_b();

	// getCollisionBoundingBox
	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

	// getBoundingBox
	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);
}
