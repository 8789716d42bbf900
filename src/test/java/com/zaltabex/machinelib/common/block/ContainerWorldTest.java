/*
 * Loads a test mod that defines three containers and a rotatable half-height block, then checks
 * them in a server world: registration, placing with the player's facing, right-click GUIs,
 * breaking, NBT saving, rotation and hit boxes. The three containers are a three-slot crate, a
 * two-block wardrobe with four slots and a shelf with no slots. The place and click helpers call
 * the block item's use and the block's activation the way a player would, and drops writes the
 * world's dropped items as "count item" strings for comparison. Before each test, sand is placed
 * under pos, and place aims at that sand.
 */
package com.zaltabex.machinelib.common.block;

import static org.junit.Assert.*;
import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.client.gui.ContainerTEContainer;
import com.zaltabex.machinelib.common.container.Container;
import com.zaltabex.machinelib.common.container.ContainerSlot;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;
import org.junit.*;

/** Containers and a rotatable block of a dependent mod, placed, used and broken in a server world. */
public class ContainerWorldTest {

	@Mod(modid = "ctest", name = "CTest", version = "1")
	public static class TestMod {
		static Item STONE, SWORD;
		static Container CRATE, WARDROBE, SHELF;
		static BlockRotateable ROT;

		public TestMod() {
			STONE = new Item().setRegistryName("ctest:stone");
			SWORD = new Item().func_77625_d(1).setRegistryName("ctest:sword");
			AxisAlignedBB full = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
			// Two basic slots plus one extra slot give the crate three slots; the extra one is
			// index 2.
			CRATE = new Container("ctest", "crate", Material.field_151575_d, SoundType.field_185848_a, full, CrateTE.class)
					.setBasicSlots(2).addSlot(new ContainerSlot(64, 0, 0));
			// The second box makes the wardrobe two blocks tall: separate lower and upper blocks
			// are registered, only the lower one has an item, and one WardrobeTE sits in the lower
			// half.
			WARDROBE = new Container("ctest", "wardrobe", Material.field_151575_d, SoundType.field_185848_a, full, full, WardrobeTE.class).setBasicSlots(4);
			// No slots are set, so right-clicking the shelf opens nothing.
			SHELF = new Container("ctest", "shelf", Material.field_151575_d, SoundType.field_185848_a, full, ShelfTE.class);
			// The first box is the north-facing shape, half height and half depth; the two further
			// boxes are its collision parts, which the box and ray tests turn with the facing.
			ROT = new BlockRotateable("rot", new AxisAlignedBB(0, 0, 0, 1, 0.5, 0.5), Material.field_151576_e, SoundType.field_185851_d,
					new AxisAlignedBB(0, 0, 0, 1, 0.5, 0.25), new AxisAlignedBB(0, 0, 0.25, 0.5, 0.5, 0.5));
		}
	}

	/**
	 * Each tile class only tells the shared tile code which container definition it serves; that
	 * definition sets its slot count.
	 */
	public static class CrateTE extends ContainerTileEntity { public Container getContainer() { return TestMod.CRATE; } }

	public static class WardrobeTE extends ContainerTileEntity { public Container getContainer() { return TestMod.WARDROBE; } }

	public static class ShelfTE extends ContainerTileEntity { public Container getContainer() { return TestMod.SHELF; } }

	World world;
	EntityPlayerMP player;
	final BlockPos pos = new BlockPos(10, 64, -3);

	@BeforeClass
	public static void start() {
		// Server side only; loading runs TestMod's constructor, which sets the static definitions.
		Loader.load(Side.SERVER, MachineLib.class, TestMod.class);
	}

	@Before
	public void setUp() {
		world = new World(false);
		player = new EntityPlayerMP(world);
		// The sand below pos is what place clicks on, so placed blocks land at pos.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
	}

	/** The player looking to yaw uses the block's item on the top of the block below pos. */
	boolean place(Block block, float yaw) {
		// Placing blocks read the yaw for their facing: 0 looks south and 180 looks north, as the
		// rotatable test shows.
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
		// Uses the block's item on the top face of the block below pos, as a player's click would,
		// and returns whether placement succeeded.
		return ((ItemBlock) Item.func_150898_a(block)).func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
	}

	boolean click(BlockPos p) {
		IBlockState s = world.func_180495_p(p);
		// Activates whatever block stands at p, so a click on an upper half goes through that
		// half's own block.
		return s.func_177230_c().func_180639_a(world, p, s, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
	}

	List<String> drops() {
		List<String> d = new ArrayList<>();
		// Entries read like "9 ctest:stone", count then item, in drop order.
		for (EntityItem e : world.droppedItems) d.add(e.func_92059_d().func_190916_E() + " " + e.func_92059_d().func_77973_b());
		return d;
	}

	@Test
	public void containersRegisterBlocksItemsAndTilesAndTheirSlotsRules() {
		for (String n : new String[] {"crate", "wardrobe_lower", "wardrobe_upper"}) {
			// Two-block containers register one block per half, named with the suffixes lower and
			// upper.
			assertTrue(n, ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("ctest", n)));
		}
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("ctest:crate")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("ctest:wardrobe_lower")));
		assertSame(CrateTE.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("ctest:crate")));
		// The tile is registered under the container's name without a half suffix.
		assertSame(WardrobeTE.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("ctest:wardrobe")));
		CrateTE te = new CrateTE();
		assertEquals(3, te.itemInputHandler.getSlots());
		// Basic slot 0 takes the sword and leaves nothing; the extra slot 2 hands the sword back
		// whole but takes five stone.
		assertTrue(te.itemInputHandler.insertItem(0, new ItemStack(TestMod.SWORD), false).func_190926_b());
		assertEquals(1, te.itemInputHandler.insertItem(2, new ItemStack(TestMod.SWORD), false).func_190916_E());
		assertTrue(te.itemInputHandler.insertItem(2, new ItemStack(TestMod.STONE, 5), false).func_190926_b());
	}

	@Test
	public void rightClickOpensGuiOneWithTheContainersSlots() {
		assertTrue(place(TestMod.CRATE.block, 0));
		assertTrue(click(pos));
		net.minecraft.inventory.Container open = player.field_71070_bA;
		assertTrue(open instanceof ContainerTEContainer);
		// 36 player slots plus the crate's 3, so index 38 is the crate's extra slot.
		assertEquals(36 + 3, open.field_75151_b.size());
		assertSame(((ContainerTileEntity) world.func_175625_s(pos)).itemInputHandler, ((SlotItemHandler) open.field_75151_b.get(38)).getItemHandler());
		world.func_175698_g(pos);
		// Clearing the open container lets the next assertion show that the shelf click opens
		// none.
		player.field_71070_bA = null;
		place(TestMod.SHELF.block, 0); // a container without slots opens nothing
		assertFalse(click(pos));
		assertNull(player.field_71070_bA);
	}

	@Test
	public void placingTheLowerHalfPutsTheUpperHalfAboveFacingTheSameWay() {
		world.func_175656_a(pos.func_177978_c(), Blocks.field_150354_m.func_176223_P()); // the lower half turns away from it
		assertTrue(place(TestMod.WARDROBE.block, 0));
		IBlockState lower = world.func_180495_p(pos), upper = world.func_180495_p(pos.func_177984_a());
		assertSame(TestMod.WARDROBE.block, lower.func_177230_c());
		assertSame(((DoubleBlockRotateable) TestMod.WARDROBE.block).OTHER, upper.func_177230_c());
		// At yaw 0 the wardrobe would face north toward the sand, so it turns to south, and the
		// upper half takes the same facing.
		assertEquals(EnumFacing.SOUTH, lower.func_177229_b(BlockRotateable.FACING));
		assertEquals(EnumFacing.SOUTH, upper.func_177229_b(BlockRotateable.FACING));
		assertTrue(world.func_175625_s(pos) instanceof WardrobeTE);
		// Only the lower half has a tile entity.
		assertNull(world.func_175625_s(pos.func_177984_a()));
		assertTrue(click(pos.func_177984_a())); // the upper half opens the lower half's slots
		assertSame(((ContainerTileEntity) world.func_175625_s(pos)).itemInputHandler, ((SlotItemHandler) player.field_71070_bA.field_75151_b.get(36)).getItemHandler());
	}

	@Test
	public void aTwoBlockContainerNeedsAirAbove() {
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150354_m.func_176223_P());
		// With sand above pos the upper half has no room, so placement fails and pos stays air.
		assertFalse(place(TestMod.WARDROBE.block, 0));
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	public void breakingEitherHalfRemovesBothAndDropsTheLowerItemAndTheContents() {
		for (BlockPos broken : new BlockPos[] {pos, pos.func_177984_a()}) {
			world.droppedItems.clear();
			place(TestMod.WARDROBE.block, 0);
			((ContainerTileEntity) world.func_175625_s(pos)).itemInputHandler.insertItem(1, new ItemStack(TestMod.STONE, 9), false);
			// Breaking either half with drops removes both halves and yields one lower-half item
			// plus the 9 stone, never a second wardrobe item.
			world.func_175655_b(broken, true);
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177984_a()).func_177230_c());
			assertEquals(2, drops().size());
			assertTrue(drops().contains("1 ctest:wardrobe_lower"));
			assertTrue(drops().contains("9 ctest:stone"));
		}
	}

	@Test
	public void containerTileSavesItsItemsAndLootTableAndDropsItsItems() {
		place(TestMod.CRATE.block, 0);
		ContainerTileEntity te = (ContainerTileEntity) world.func_175625_s(pos);
		te.itemInputHandler.insertItem(0, new ItemStack(TestMod.SWORD), false);
		te.itemInputHandler.insertItem(2, new ItemStack(TestMod.STONE, 12), false);
		te.lootTable = "ctest:crate_loot";
		CrateTE copy = new CrateTE();
		// A round trip through NBT: the placed tile is written, then read into a fresh CrateTE,
		// and the loot table and both stacks must survive.
		copy.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		assertEquals("ctest:crate_loot", copy.lootTable);
		assertSame(TestMod.SWORD, copy.itemInputHandler.getStackInSlot(0).func_77973_b());
		assertEquals(12, copy.itemInputHandler.getStackInSlot(2).func_190916_E());
		world.func_175655_b(pos, true);
		// The block's item comes first, then the contents in slot order.
		assertEquals("[1 ctest:crate, 1 ctest:sword, 12 ctest:stone]", drops().toString());
	}

	@Test
	public void rotatableBlockTakesItsFacingFromThePlacerAndTurnsAwayFromAFullNeighbour() {
		place(TestMod.ROT, 180); // looking north
		// Looking north, the player gets a block facing south, back toward them.
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(pos).func_177229_b(BlockRotateable.FACING));
		world.func_175698_g(pos);
		world.func_175656_a(pos.func_177978_c(), Blocks.field_150354_m.func_176223_P());
		place(TestMod.ROT, 0); // looking south, so facing the sand to the north
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(pos).func_177229_b(BlockRotateable.FACING));
	}

	@Test
	public void metaStateRotationAndMirrorMapFacings() {
		BlockRotateable b = TestMod.ROT;
		for (EnumFacing f : EnumFacing.field_176754_o) {
			IBlockState s = b.func_176223_P().func_177226_a(BlockRotateable.FACING, f);
			// Decoding the encoded meta returns the very same state object for each horizontal
			// facing.
			assertSame(s, b.func_176203_a(b.func_176201_c(s)));
		}
		// A meta made from a vertical facing's index decodes to north.
		assertEquals(EnumFacing.NORTH, b.func_176203_a(EnumFacing.UP.func_176745_a()).func_177229_b(BlockRotateable.FACING));
		IBlockState north = b.func_176223_P();
		assertEquals(EnumFacing.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockRotateable.FACING));
		// A left-right mirror turns north into south; a front-back mirror leaves north alone.
		assertEquals(EnumFacing.SOUTH, b.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(BlockRotateable.FACING));
		assertEquals(EnumFacing.NORTH, b.func_185471_a(north, Mirror.FRONT_BACK).func_177229_b(BlockRotateable.FACING));
	}

	static void assertBox(double[] e, AxisAlignedBB b) {
		double[] a = {b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f};
		for (int i = 0; i < 6; i++) assertEquals(b.toString(), e[i], a[i], 1e-4);
	}

	@Test
	public void boundingAndCollisionBoxesTurnWithTheFacing() {
		BlockRotateable b = TestMod.ROT;
		// Each row is the north box turned about the block's centre; east, for example, becomes
		// (0.5,0,0) to (1,0.5,1).
		double[][] expected = {{0, 0, 0, 1, 0.5, 0.5}, {0.5, 0, 0, 1, 0.5, 1}, {0, 0, 0.5, 1, 0.5, 1}, {0, 0, 0, 0.5, 0.5, 1}};
		EnumFacing[] facings = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};
		for (int i = 0; i < 4; i++) {
			assertBox(expected[i], b.func_185496_a(b.func_176223_P().func_177226_a(BlockRotateable.FACING, facings[i]), world, pos));
		}
		IBlockState east = b.func_176223_P().func_177226_a(BlockRotateable.FACING, EnumFacing.EAST);
		List<AxisAlignedBB> hits = new ArrayList<>();
		// Relative to pos, the query covers z 0.6 to 1 across the full x range. The first box
		// turned east spans x 0.75 to 1 over all of z and is hit. The second turned box spans z 0
		// to 0.5 and is missed. The result comes back in world coordinates.
		b.func_185477_a(east, world, pos, new AxisAlignedBB(10, 64, -2.4, 11, 65, -2), hits, null, false);
		assertEquals(1, hits.size());
		assertBox(new double[] {10.75, 64, -3, 11, 64.5, -2}, hits.get(0));
	}

	@Test
	public void rayTracesHitOnlyTheTurnedCollisionBoxes() {
		BlockRotateable b = TestMod.ROT;
		IBlockState east = b.func_176223_P().func_177226_a(BlockRotateable.FACING, EnumFacing.EAST);
		// The ray falls through local (0.6, 0.25), which lies inside the second east box (x 0.5 to
		// 0.75, z 0 to 0.5), so it strikes that box's top at y 64.5 from above.
		RayTraceResult hit = b.func_180636_a(east, world, pos, new Vec3d(10.6, 66, -2.75), new Vec3d(10.6, 63, -2.75));
		assertEquals(EnumFacing.UP, hit.field_178784_b);
		assertEquals(pos, hit.func_178782_a());
		assertEquals(64.5, hit.field_72307_f.field_72448_b, 1e-4);
		// Local (0.25, 0.1) misses both east boxes but lies inside the north state's first box (z
		// 0 to 0.25), so only the unturned state gives a hit.
		assertNull(b.func_180636_a(east, world, pos, new Vec3d(10.25, 66, -2.9), new Vec3d(10.25, 63, -2.9)));
		assertTrue(b.func_180636_a(b.func_176223_P(), world, pos, new Vec3d(10.25, 66, -2.9), new Vec3d(10.25, 63, -2.9)) != null);
	}
}
