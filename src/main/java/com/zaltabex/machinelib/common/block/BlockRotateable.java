/*
 * Rotatable block with a selection box and optional collision boxes, all given for the NORTH
 * orientation and turned to the state's FACING by getAdjustedBox. The facing is stored as
 * metadata, chosen from the placer at placement, turned around on add when it faces a neighbour
 * that passes a state check, and updated by rotation and mirroring. Collision and ray tracing use
 * the turned collision boxes when some were given and otherwise fall back to the plain box.
 */
package com.zaltabex.machinelib.common.block;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRotateable extends BlockBase {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	private final AxisAlignedBB bb;
	/**
	 * Null or empty means the block collides and ray-traces with its normal box instead.
	 */
	private final AxisAlignedBB[] collisionBoxes;

	public BlockRotateable(String name, AxisAlignedBB bb, Material mat, SoundType sound, AxisAlignedBB... collisionBoxes) {
		super(name, mat, sound);
		this.bb = bb;
		this.collisionBoxes = collisionBoxes;
		// Every block starts facing NORTH until placement or setState changes it.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		func_149711_c(1);
	}

	public void setState(EnumFacing face, World worldIn, BlockPos pos) {
		// Replaces the block at pos with this block's default state turned to face.
		worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(FACING, face), 3);
	}

	public AxisAlignedBB getBB() {
		return bb;
	}

	@Override // isOpaqueCube
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

	@Override // isFullCube
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

	@Override // isFullBlock
    public boolean func_149730_j(IBlockState state) {
    	return false;
    }

	// This is incredibly hacky and probably inefficient. => eh, it works
	public static AxisAlignedBB getAdjustedBox(IBlockState state, AxisAlignedBB bb) {
		// Boxes are given for NORTH; each other facing picks an angle and a whole-block offset,
		// and both corners of the box are turned and shifted the same way.
		EnumFacing facing = state.func_177229_b(FACING);
		Vec3d start = new Vec3d(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c);
		Vec3d end = new Vec3d(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f);
		float angleY = 0;
		float angleP = 0;
		double xoff = 0;
		double yoff = 0;
		double zoff = 0;
		// NORTH keeps zero angles and zero offsets, so a north-facing box comes back as given;
		// EAST, SOUTH and WEST set the first angle and add 1 on x, on x and z, or on z, while UP
		// and DOWN set only the second angle with no offset.
		switch (facing) {
		case NORTH:
			angleY = 0;
			break;
		case EAST:
			angleY = 4.71239f;
			xoff = 1;
			break;
		case SOUTH:
			angleY = 3.14159f;
			zoff = 1;
			xoff = 1;
			break;
		case WEST:
			angleY = 1.5708f;
			zoff = 1;
			break;
		case UP:
			angleP = 1.5708f;
			break;
		case DOWN:
			angleP = 4.71239f;
			break;
		}
		// Both corners get the same two turns in the same order, first angleY, then angleP.
		start = start.func_178785_b(angleY);
		start = start.func_178789_a(angleP);
		end = end.func_178785_b(angleY);
		end = end.func_178789_a(angleP);
		Vec3d v1 = start.func_72441_c(xoff, yoff, zoff);
		Vec3d v2 = end.func_72441_c(xoff, yoff, zoff);
		// Turning can leave a corner's coordinates swapped on an axis; AxisAlignedBB's constructor
		// orders each axis's min and max, so the result stays a valid box.
		return new AxisAlignedBB(v1.field_72450_a, v1.field_72448_b, v1.field_72449_c, v2.field_72450_a, v2.field_72448_b, v2.field_72449_c);
	}

	@Override // addCollisionBoxToList
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
		if (collisionBoxes == null || collisionBoxes.length == 0) {
			// Without custom boxes the state's normal box is tested through the inherited helper.
			func_185492_a(pos, entityBox, collidingBoxes, state.func_185890_d(worldIn, pos));
			return;
		}
		for (AxisAlignedBB bb : collisionBoxes) {
			// Each box is turned to the facing and placed at pos, then added only if it meets the
			// entity's box.
			AxisAlignedBB placed = getAdjustedBox(state, bb).func_186670_a(pos);
			if (entityBox.func_72326_a(placed)) {
				collidingBoxes.add(placed);
			}
		}
	}

	@Override // getBlockFaceShape
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	@Override // collisionRayTrace
	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
		List<RayTraceResult> list = Lists.<RayTraceResult>newArrayList();
        if (collisionBoxes == null || collisionBoxes.length <= 0) {
        	// No custom boxes: the trace runs against the plain bounding box alone.
        	return this.func_185503_a(pos, start, end, blockState.func_185900_c(worldIn, pos));
        }
        for (AxisAlignedBB axisalignedbb : this.getCollisionBoxList(blockState))
        {
            AxisAlignedBB adjusted = getAdjustedBox(blockState, axisalignedbb);
            // Each turned box is traced separately; results may be null, and the loop below skips
            // those.
            list.add(this.func_185503_a(pos, start, end, adjusted));
        }

        RayTraceResult farthest = null;
        double maxDistance = 0.0D;

        // Keeps the hit whose point lies farthest from end; if every trace missed, null is
        // returned.
        for (RayTraceResult raytraceresult : list)
        {
            if (raytraceresult != null)
            {
                double distance = raytraceresult.field_72307_f.func_72436_e(end);

                // maxDistance starts at 0, so a hit lying exactly at end is never chosen.
                if (distance > maxDistance)
                {
                    farthest = raytraceresult;
                    maxDistance = distance;
                }
            }
        }
        return farthest;
	}

	private AxisAlignedBB[] getCollisionBoxList(IBlockState actualState) {
        return collisionBoxes;
    }

	@Override // getBoundingBox
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The selection box is the stored bb turned to the current facing, the same way as the
		// collision boxes.
		return getAdjustedBox(state, getBB());
	}

	@Override // place
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
			int meta, EntityLivingBase placer, EnumHand hand) {
		// The facing comes from the placer alone; the clicked face, hit position and meta are
		// ignored.
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override // getRenderType
	public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

	@Override // withRotation
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Rotation maps the stored facing through the Rotation; mirroring hands the state a value
		// derived from the mirror and the current facing.
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override // withMirror
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override // getStateFromMeta
	public IBlockState func_176203_a(int meta) {
		// Meta is decoded as a facing; any value giving a vertical facing falls back to NORTH, so
		// the result is always horizontal.
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		if (facing.func_176740_k() == EnumFacing.Axis.Y) {
			facing = EnumFacing.NORTH;
		}
		return func_176223_P().func_177226_a(FACING, facing);
	}

	@Override // createBlockState
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}

	@Override // getMetaFromState
	public int func_176201_c(IBlockState state) {
		// Stores the facing's index, the value func_176203_a decodes back into a facing.
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override // onBlockAdded
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
		// Runs only when field_72995_K is false.
		if (!worldIn.field_72995_K)
        {
            IBlockState north = worldIn.func_180495_p(pos.func_177978_c());
            IBlockState south = worldIn.func_180495_p(pos.func_177968_d());
            IBlockState west = worldIn.func_180495_p(pos.func_177976_e());
            IBlockState east = worldIn.func_180495_p(pos.func_177974_f());
            EnumFacing face = state.func_177229_b(FACING);

            // A block facing a neighbour that passes the check, while the opposite neighbour fails
            // it, is turned around; e.g. facing NORTH with only the north neighbour passing
            // becomes SOUTH. Every other case keeps its facing.
            if (face == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b())
            {
                face = EnumFacing.SOUTH;
            }
            else if (face == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b())
            {
                face = EnumFacing.NORTH;
            }
            else if (face == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b())
            {
                face = EnumFacing.EAST;
            }
            else if (face == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b())
            {
                face = EnumFacing.WEST;
            }
            // The state is written back even when face is unchanged, here with flag 2.
            worldIn.func_180501_a(pos, state.func_177226_a(FACING, face), 2);
        }
    }

}
