// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	protected static final Random RANDOM = new Random();

	protected final Material material;
	// blockState
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String unlocalizedName;
	private CreativeTabs tab;
	private ResourceLocation registryName;

	public Block(Material material) {
		this.material = material;
		this.field_176227_L = this.func_180661_e();
		this.defaultState = this.field_176227_L.func_177621_b();
	}

	// createBlockState
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public Material getMaterial() {
		return material;
	}

	// getDefaultState
	public final IBlockState func_176223_P() {
		return defaultState;
	}

	// setDefaultState
	protected final void func_180632_j(IBlockState state) {
		this.defaultState = state;
	}

	// setUnlocalizedName
	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	// getLocalizedName: no language table here, so the name given to func_149663_c
	public String func_149732_F() {
		return unlocalizedName;
	}

	// setCreativeTab
	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	// getCreativeTabToDisplayOn
	public CreativeTabs func_149708_J() {
		return tab;
	}

	// setSoundType
	protected Block func_149672_a(SoundType sound) {
		// The sound is dropped in this stub; the game keeps it on the block.
		return this;
	}

	// setHardness
	protected Block func_149711_c(float hardness) {
		// Hardness is ignored in this stub; the game stores it and raises the blast resistance to
		// at least five times the hardness.
		return this;
	}

	public final Block setRegistryName(String name) {
		// without a domain, the mod being loaded names it (as Forge does)
		this.registryName = new ResourceLocation(name.indexOf(':') < 0 ? net.minecraftforge.fml.common.Loader.activeModId() + ":" + name : name);
		return this;
	}

	@Nullable
	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	// getItemDropped
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Adds exactly one stack of count one and metadata 0, even when the dropped item is air;
		// the game adds quantityDropped stacks with damageDropped metadata and skips air.
		drops.add(new ItemStack(this.func_180660_a(state, RANDOM, fortune)));
	}

	// dropBlockAsItem: each stack of getDrops becomes an item entity (server only)
	public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
		if (worldIn.field_72995_K) {
			return;
		}
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, worldIn, pos, state, fortune);
		for (ItemStack stack : drops) {
			if (!stack.func_190926_b()) {
				// Each drop appears at the block's exact centre, where the game places it at a
				// random offset inside the block.
				worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
			}
		}
	}

	// breakBlock
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
	}

	// onBlockAdded
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
	}

	// canPlaceBlockAt: the place must be free (air or fluid)
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return !worldIn.func_180495_p(pos).func_177230_c().material.isSolid();
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_176203_a(meta);
	}

	// onBlockPlacedBy
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	// onBlockActivated
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	// hasTileEntity
	public boolean func_149716_u() {
		return this instanceof ITileEntityProvider;
	}

	public boolean hasTileEntity(IBlockState state) {
		return func_149716_u();
	}

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		if (this instanceof ITileEntityProvider) {
			return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
		}
		return null;
	}

	// isOpaqueCube
	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	// isFullCube
	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	// isFullBlock
	public boolean func_149730_j(IBlockState state) {
		return func_149662_c(state);
	}

	// isTopSolid
	public boolean func_185481_k(IBlockState state) {
		// Always true in this stub; the game requires an opaque material and a full cube.
		return true;
	}

	public int getHarvestLevel(IBlockState state) {
		return -1;
	}

	// getRenderType
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	// getBlockFaceShape
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	// getStateFromMeta
	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	// getMetaFromState
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	// withRotation
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}

	// withMirror
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state;
	}

	// getItem (pick block)
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this);
	}

	// getSubBlocks
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	// getBoundingBox, relative to the block's corner
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	}

	// addCollisionBoxToList
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		func_185492_a(pos, entityBox, collidingBoxes, state.func_185890_d(worldIn, pos));
	}

	// addCollisionBoxToList: the block-relative box moved to pos, kept when it meets entityBox
	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable AxisAlignedBB blockBox) {
		if (blockBox != null) {
			AxisAlignedBB box = blockBox.func_186670_a(pos);
			if (entityBox.func_72326_a(box)) {
				collidingBoxes.add(box);
			}
		}
	}

	// collisionRayTrace
	@Nullable
	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
		return func_185503_a(pos, start, end, blockState.func_185900_c(worldIn, pos));
	}

	// rayTrace: the segment start..end (world coordinates) against the block-relative box at pos;
	// the hit nearest to start, or null
	@Nullable
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box) {
		double[] s = {start.field_72450_a - pos.func_177958_n(), start.field_72448_b - pos.func_177956_o(), start.field_72449_c - pos.func_177952_p()};
		double[] e = {end.field_72450_a - pos.func_177958_n(), end.field_72448_b - pos.func_177956_o(), end.field_72449_c - pos.func_177952_p()};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		EnumFacing[] minSide = {EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH};
		EnumFacing[] maxSide = {EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH};
		double best = Double.MAX_VALUE;
		EnumFacing side = null;
		for (int axis = 0; axis < 3; axis++) {
			double d = e[axis] - s[axis];
			if (d == 0) {
				continue;
			}
			for (int k = 0; k < 2; k++) {
				double plane = k == 0 ? min[axis] : max[axis];
				double t = (plane - s[axis]) / d;
				if (t < 0 || t > 1 || t >= best) {
					continue;
				}
				boolean inside = true;
				for (int o = 0; o < 3; o++) {
					if (o != axis) {
						double v = s[o] + t * (e[o] - s[o]);
						inside &= v >= min[o] - 1.0E-7 && v <= max[o] + 1.0E-7;
					}
				}
				if (inside) {
					best = t;
					side = k == 0 ? minSide[axis] : maxSide[axis];
				}
			}
		}
		if (side == null) {
			return null;
		}
		Vec3d hit = new Vec3d(start.field_72450_a + best * (end.field_72450_a - start.field_72450_a), start.field_72448_b + best * (end.field_72448_b - start.field_72448_b), start.field_72449_c + best * (end.field_72449_c - start.field_72449_c));
		return new RayTraceResult(hit, side, pos);
	}

	@Override
	public String toString() {
		return "Block{" + registryName + "}";
	}
}
