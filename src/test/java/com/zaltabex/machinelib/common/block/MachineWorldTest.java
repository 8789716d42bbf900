/*
 * Builds a test mod's six machines and their recipe handlers in the mod's constructor and loads
 * that mod on the server side once for the class. Each test then places a machine in a fresh
 * world, fills its slots, tanks or battery through the tile's handlers, advances the world by
 * ticks, and checks progress, outputs, fuel and block state. The tile classes link each placed
 * block back to its machine through static fields, so the constructor must set those fields before
 * any tile asks for its machine. Progress is read through getField: field 2 rises by one on each
 * working tick, and fields 0 and 1 hold burn values taken from getFuelValue.
 */
package com.zaltabex.machinelib.common.block;

import static org.junit.Assert.*;
import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.machine.BasicMachine;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;
import com.zaltabex.machinelib.common.recipe.MachineRecipe;
import com.zaltabex.machinelib.common.recipe.MachineRecipeHandler;
import com.zaltabex.machinelib.common.recipe.ToolIngredient;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.energy.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.*;
import net.minecraftforge.items.*;
import org.junit.*;

/** Machines of a dependent mod (built in its constructor) placed in a server world and ticked. */
public class MachineWorldTest {

	/**
	 * Loaded by Loader.load in start, so its constructor runs once for the class and sets every
	 * static field below before any test places a block.
	 */
	@Mod(modid = "mtest", name = "MTest", version = "1")
	public static class TestMod {
		static Item ORE, DUST, COAL, PICK;
		static Fluid WATER, STEAM, OIL;
		/**
		 * Static so that the tile classes below can return them from getMachine without holding a
		 * reference.
		 */
		static BasicMachine FURNACE, PLAIN, PRESS, CHARGER, KETTLE, MILL;

		public TestMod() {
			ORE = new Item().setRegistryName("mtest:ore");
			DUST = new Item().setRegistryName("mtest:dust");
			COAL = new Item().setRegistryName("mtest:coal");
			// The tool that the dust recipe needs; the tool test expects it to come back with
			// damage 1 rather than being used up.
			PICK = new Item().func_77656_e(10).func_77625_d(1).setRegistryName("mtest:pick");
			ResourceLocation tex = new ResourceLocation("mtest:blocks/fluid");
			FluidRegistry.registerFluid(WATER = new Fluid("twater", tex, tex));
			FluidRegistry.registerFluid(STEAM = new Fluid("tsteam", tex, tex));
			// Oil gets a bucket so that the right-click test can fill a tank from a filled bucket
			// of it; water and steam are only registered.
			FluidRegistry.addBucketForFluid(OIL = new Fluid("toil", tex, tex));
			// Coal burns for 3 ticks per item and oil for 2 per draw; any other item or fluid, and
			// a null fluid stack, gives 0 and so is not fuel.
			MachineRecipeHandler recipes = new MachineRecipeHandler() {
				public int getFuelValue(ItemStack s) { return s.func_77973_b() == COAL ? 3 : 0; }

				public int getFuelValue(FluidStack f) { return f != null && f.getFluid() == OIL ? 2 : 0; }
			};
			// These recipes are shared by the first five machines: 1 ore to 2 dust over 4 ticks, 1
			// dust with a pick as a tool to 5 ore in 1 tick, and 500 mB of water to 200 mB of
			// steam over 2 ticks. Which of them a machine can run depends on the slots and tanks
			// it declares.
			recipes.addRecipe(new MachineRecipe(4).addInput(false, new ItemStack(ORE)).addOutput(new ItemStack(DUST, 2)));
			recipes.addRecipe(new MachineRecipe(1).addInput(false, new ItemStack(DUST)).addToolInput(new ToolIngredient(false, new ItemStack(PICK))).addOutput(new ItemStack(ORE, 5)));
			recipes.addRecipe(new MachineRecipe(2).addInput(new FluidStack(WATER, 500)).addOutput(new FluidStack(STEAM, 200)));
			FURNACE = machine("furnace", recipes, FurnaceTE.class);
			// In this order: an input slot, a tool slot, an output slot, a fuel slot and a fuel
			// tank on the west side. Item input is on north, output on south and fuel on east, all
			// relative to a machine that faces north.
			FURNACE.addIinput(new MachineSlot(64, 0, 0)).addItemToolinput(new MachineSlot(1, 0, 0)).addIoutput(new MachineSlot(64, 0, 0))
					.addIFinput(new MachineSlot(64, 0, 0)).addFFinput(new MachineTank(1000, 0, 0, EnumFacing.WEST))
					.setInSide(EnumFacing.NORTH).setOutSide(EnumFacing.SOUTH).setFuelSide(EnumFacing.EAST);
			// No tool slot and no fuel, so only the ore recipe can run, and it burns nothing.
			PLAIN = machine("plain", recipes, PlainTE.class);
			PLAIN.addIinput(new MachineSlot(64, 0, 0)).addIoutput(new MachineSlot(64, 0, 0));
			PRESS = machine("press", recipes, PressTE.class);
			// Tanks only: the north input and the south output let the press run the water recipe.
			PRESS.addFinput(new MachineTank(1000, 0, 0, EnumFacing.NORTH)).addFoutput(new MachineTank(1000, 0, 0, EnumFacing.SOUTH));
			CHARGER = machine("charger", recipes, ChargerTE.class);
			// A battery of 100 on its west side powers the charger in place of fuel.
			CHARGER.addIinput(new MachineSlot(64, 0, 0)).addIoutput(new MachineSlot(64, 0, 0)).setInputBattery(new MachineTank(100, 0, 0, EnumFacing.WEST));
			KETTLE = machine("kettle", recipes, KettleTE.class);
			// Its only fuel source is the tank on top, so it waits until fluid fuel arrives.
			KETTLE.addFinput(new MachineTank(1000, 0, 0, EnumFacing.WEST)).addFoutput(new MachineTank(1000, 0, 0, EnumFacing.EAST)).addFFinput(new MachineTank(1000, 0, 0, EnumFacing.UP));
			// A handler of its own, so the two-output recipe (1 ore to 2 dust and 1 coal in 1
			// tick) is the only match for ore in the mill.
			MachineRecipeHandler mill = new MachineRecipeHandler();
			mill.addRecipe(new MachineRecipe(1).addInput(false, new ItemStack(ORE)).addOutput(new ItemStack(DUST, 2)).addOutput(new ItemStack(COAL)));
			MILL = machine("mill", mill, MillTE.class);
			MILL.addIinput(new MachineSlot(64, 0, 0)).addIoutput(new MachineSlot(64, 0, 0)).addIoutput(new MachineSlot(64, 0, 0));
		}

		/**
		 * Uses the name as both block name and display name, with one shared 1x1x1 box and GUI
		 * texture and the given tile class; the registry then maps that class to mtest:<name>.
		 */
		static BasicMachine machine(String name, MachineRecipeHandler r, Class<? extends MachineTileEntity> te) {
			return new BasicMachine("mtest", name, name, Material.field_151576_e, SoundType.field_185851_d, CreativeTabs.field_78031_c,
					new AxisAlignedBB(0, 0, 0, 1, 1, 1), r, new ResourceLocation("mtest:textures/gui/m.png"), te);
		}
	}

	/**
	 * Each tile class answers getMachine from the static field of its own machine, so each machine
	 * needs its own class.
	 */
	public static class FurnaceTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.FURNACE; } }

	public static class PlainTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.PLAIN; } }

	public static class PressTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.PRESS; } }

	public static class ChargerTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.CHARGER; } }

	public static class KettleTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.KETTLE; } }

	public static class MillTE extends MachineTileEntity { public IMachine getMachine() { return TestMod.MILL; } }

	/** A neighbour of another mod: one tank on every side. */
	public static class TankTE extends TileEntity {
		/**
		 * Holds 2000 mB, more than any 1000 mB machine tank here, so it can hold the 1500 mB
		 * source in the press test.
		 */
		final FluidTank tank = new FluidTank(2000);

		/**
		 * Answers on every side, null included, but only for the fluid handler capability.
		 */
		public boolean hasCapability(Capability<?> c, EnumFacing f) { return c == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY; }

		@SuppressWarnings("unchecked")
		public <T> T getCapability(Capability<T> c, EnumFacing f) { return hasCapability(c, f) ? (T) tank : null; }
	}

	/**
	 * Both are replaced in setUp, so no placed block, tile or drop carries over from one test to
	 * the next.
	 */
	World world;
	EntityPlayerMP player;
	final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * Runs once for the class: the mod constructor registers fluids and builds the machines that
	 * every test shares.
	 */
	@BeforeClass
	public static void start() {
		Loader.load(Side.SERVER, MachineLib.class, TestMod.class);
	}

	@Before
	public void setUp() {
		world = new World(false);
		player = new EntityPlayerMP(world);
	}

	/** The player, looking to yaw, puts the machine's item on the block below pos. */
	MachineTileEntity place(BasicMachine m, float yaw) {
		// Puts a block under pos so the item has a surface to be used on; the click on that
		// block's top face lands the machine at pos.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
		// The yaw decides the facing: the machine turns back toward the player, so, as the tests'
		// notes say, 0 gives north, 90 east, 180 south and 270 west.
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(m.getBlock()));
		((ItemBlock) player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b()).func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
		// The cast fails, or later use hits null, if placing left no machine tile at pos.
		return (MachineTileEntity) world.func_175625_s(pos);
	}

	static ItemStack stack(Item i, int n) { return new ItemStack(i, n); }

	Block block() { return world.func_180495_p(pos).func_177230_c(); }

	static ItemStack in(MachineTileEntity te, int slot) { return te.itemInputHandler.getStackInSlot(slot); }

	/**
	 * Reads only output slot 0; the mill test reads slot 1 itself.
	 */
	static ItemStack out(MachineTileEntity te) { return te.itemOutputHandler.getStackInSlot(0); }

	/**
	 * The furnace fuel tank is declared on the west side of a north-facing machine, so it is
	 * looked up with those two faces however the machine was placed.
	 */
	static FluidTank fuelTank(MachineTileEntity te) { return te.getTankFromFace(EnumFacing.WEST, EnumFacing.NORTH); }

	@Test
	public void placingFacesAwayFromThePlacerAndMakesTheTile() {
		// Yaw 90 looks west, so the machine faces east, back toward the placer.
		MachineTileEntity te = place(TestMod.FURNACE, 90); // looking west
		assertSame(TestMod.FURNACE.getBlock(), block());
		assertEquals(EnumFacing.EAST, world.func_180495_p(pos).func_177229_b(BlockRotateable.FACING));
		assertTrue(te instanceof FurnaceTE);
		assertEquals(pos, te.func_174877_v());
		// The tile class is registered under the machine's own mod id and name.
		assertSame(FurnaceTE.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("mtest:furnace")));
	}

	@Test
	public void processingLightsTheBlockAndGivesTheOutputAfterTheRecipeTime() {
		MachineTileEntity te = place(TestMod.PLAIN, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 1), false);
		// Three of the four ticks the ore recipe needs: the block has swapped to its lit form, the
		// same tile stays at pos, progress is 3 and the ore is still in the slot.
		world.tick(3);
		assertSame(((MachineBlock) TestMod.PLAIN.getBlock()).LIT, block());
		assertSame(te, world.func_175625_s(pos));
		assertEquals(3, te.getField(2));
		assertEquals(1, in(te, 0).func_190916_E());
		// The fourth tick finishes the recipe: the ore is taken and 2 dust appear together.
		world.tick();
		assertTrue(in(te, 0).func_190926_b());
		assertEquals(2, out(te).func_190916_E());
		assertSame(TestMod.DUST, out(te).func_77973_b());
		// With nothing left to do, the block goes back to its unlit form with the same tile, and
		// neither swap drops anything into the world.
		world.tick(2);
		assertSame(TestMod.PLAIN.getBlock(), block());
		assertSame(te, world.func_175625_s(pos));
		assertTrue(world.droppedItems.isEmpty());
	}

	@Test
	public void aFullOutputStallsWithoutLosingProgressOrInputs() {
		MachineTileEntity te = place(TestMod.PLAIN, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 1), false);
		// Progress is 2 of 4 when the output is filled to 63 of 64.
		world.tick(2);
		te.itemOutputHandler.insertItem(0, stack(TestMod.DUST, 63), false); // 2 more do not fit
		// Five more ticks leave progress at 2, the ore in place and the output at 63.
		world.tick(5);
		assertEquals(2, te.getField(2));
		assertEquals(1, in(te, 0).func_190916_E());
		assertEquals(63, out(te).func_190916_E());
		// Taking 10 leaves 53; two more ticks bring progress from 2 to 4, and 53 + 2 = 55.
		te.itemOutputHandler.extractItem(0, 10, false);
		world.tick(2);
		assertTrue(in(te, 0).func_190926_b());
		assertEquals(55, out(te).func_190916_E());
	}

	@Test
	public void outputsThatFitOnlyOneAtATimeStallTheRecipe() {
		MachineTileEntity te = place(TestMod.MILL, 0);
		// Slot 0 is full of ore, so neither output fits there, and the whole recipe waits rather
		// than give out the dust alone.
		te.itemOutputHandler.insertItem(0, stack(TestMod.ORE, 64), false);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 1), false);
		world.tick(3); // 2 dust fit in slot 1, and then the coal fits nowhere
		assertEquals(1, in(te, 0).func_190916_E());
		assertTrue(te.itemOutputHandler.getStackInSlot(1).func_190926_b());
	}

	@Test
	public void noMatchingRecipeMakesNoProgress() {
		MachineTileEntity te = place(TestMod.PLAIN, 0);
		// Dust matches only the recipe that needs a pick in a tool slot, and the plain machine has
		// no tool slot.
		te.itemInputHandler.insertItem(0, stack(TestMod.DUST, 5), false);
		world.tick(6);
		assertEquals(0, te.getField(2));
		assertTrue(out(te).func_190926_b());
		assertSame(TestMod.PLAIN.getBlock(), block());
	}

	@Test
	public void fuelItemsBurnOneAtATimeBeforeTheFuelTank() {
		MachineTileEntity te = place(TestMod.FURNACE, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 1), false);
		// Two coal at 3 ticks each plus 100 mB of oil: the items are taken first, one per burn.
		te.itemFuelHandler.insertItem(0, stack(TestMod.COAL, 2), false);
		fuelTank(te).fill(new FluidStack(TestMod.OIL, 100), true);
		world.tick();
		// Fields 0 and 1 both read 3 as soon as the first coal is taken.
		assertEquals(3, te.getField(0));
		assertEquals(3, te.getField(1));
		assertEquals(1, te.itemFuelHandler.getStackInSlot(0).func_190916_E());
		world.tick(3); // the burn runs out and the second coal is taken
		assertEquals(3, te.getField(2));
		assertEquals(3, te.getField(1));
		assertTrue(te.itemFuelHandler.getStackInSlot(0).func_190926_b());
		// The tank stays untouched while any coal remains.
		assertEquals(100, fuelTank(te).getFluidAmount());
		world.tick();
		assertEquals(2, out(te).func_190916_E());
		world.tick(3); // the coal is out: 10 mB of oil burn for 2 ticks each
		// After the coal, one 10 mB draw of oil has set the burn to 2, so 100 - 10 = 90 mB remain.
		assertEquals(2, te.getField(0));
		assertEquals(90, fuelTank(te).getFluidAmount());
	}

	@Test
	public void aMachineFuelledOnlyByATankWaitsForFluidFuel() {
		MachineTileEntity te = place(TestMod.KETTLE, 0);
		FluidTank fuel = te.getTankFromFace(EnumFacing.UP, EnumFacing.NORTH), steam = te.getTankFromFace(EnumFacing.EAST, EnumFacing.NORTH);
		// 1000 mB of water is enough for two recipes, but with the fuel tank empty, six ticks make
		// no steam.
		te.getTankFromFace(EnumFacing.WEST, EnumFacing.NORTH).fill(new FluidStack(TestMod.WATER, 1000), true);
		world.tick(6);
		assertEquals(0, steam.getFluidAmount());
		// Once oil arrives, one 2-tick recipe completes: 200 mB of steam, with 20 mB of oil spent
		// as two 10 mB draws of 2 burn ticks each.
		fuel.fill(new FluidStack(TestMod.OIL, 100), true);
		world.tick(3);
		assertEquals(200, steam.getFluidAmount());
		assertEquals(80, fuel.getFluidAmount());
	}

	@Test
	public void toolSlotsFollowTheInputSlotsAndToolsAreDamagedNotUsedUp() {
		MachineTileEntity te = place(TestMod.FURNACE, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.DUST, 1), false);
		// Index 1 of the input handler is the tool slot, because the furnace declared it right
		// after its one input slot.
		te.itemInputHandler.insertItem(1, stack(TestMod.PICK, 1), false);
		te.itemFuelHandler.insertItem(0, stack(TestMod.COAL, 1), false);
		world.tick(2);
		assertEquals(5, out(te).func_190916_E());
		assertTrue(in(te, 0).func_190926_b());
		// The pick stays in its slot with one point of damage.
		assertEquals(1, in(te, 1).func_77952_i());
	}

	@Test
	public void tanksTakeFluidFromNeighboursAndRecipesMoveIt() {
		MachineTileEntity te = place(TestMod.PRESS, 0); // faces north
		TankTE source = new TankTE();
		source.tank.fill(new FluidStack(TestMod.WATER, 1500), true);
		// The source sits north of the press, which is the side its input tank is on.
		world.func_175690_a(pos.func_177978_c(), source);
		world.tick(3);
		assertEquals(0, source.tank.getFluidAmount()); // 1000 in the first tick, 500 after the recipe took 500
		FluidTank in = te.getTankFromFace(EnumFacing.NORTH, EnumFacing.NORTH), out = te.getTankFromFace(EnumFacing.SOUTH, EnumFacing.NORTH);
		// The input tank is back at 1000 after the pull that followed the recipe, and one 200 mB
		// batch of steam sits in the output.
		assertEquals(1000, in.getFluidAmount());
		assertSame(TestMod.STEAM, out.getFluid().getFluid());
		assertEquals(200, out.getFluidAmount());
	}

	@Test
	public void tanksOfATurnedMachinePullOnTheSideTheirCapabilityIsOfferedOn() {
		MachineTileEntity te = place(TestMod.KETTLE, 180); // faces south: the west input tank is on world east
		TankTE cask = new TankTE();
		cask.tank.fill(new FluidStack(TestMod.WATER, 700), true);
		// The cask is on world east, where the turned kettle's west tank now is.
		world.func_175690_a(pos.func_177974_f(), cask);
		world.tick();
		// A simulated drain of 1000 returns exactly 700, so one tick moved the whole cask.
		assertEquals(700, te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.EAST).drain(1000, false).amount);
		assertEquals(0, te.getTankFromFace(EnumFacing.WEST, EnumFacing.SOUTH).getFluidAmount());
	}

	@Test
	public void aBatteryMachineRunsWhileItHasEnergyAndSpendsTheCost() {
		MachineTileEntity te = place(TestMod.CHARGER, 0); // faces north
		// The battery is declared on the west side, and a north-facing charger offers it there
		// unturned.
		IEnergyStorage battery = te.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST);
		battery.receiveEnergy(35, false);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 2), false);
		world.tick();
		// Each working tick costs 10, so 35 falls to 25 after one tick.
		assertEquals(25, battery.getEnergyStored());
		world.tick(3);
		assertEquals(2, out(te).func_190916_E());
		// The first ore's run spent all 35, so the second ore makes no progress and stays in its
		// slot.
		assertEquals(0, battery.getEnergyStored());
		world.tick(3);
		assertEquals(0, te.getField(2));
		assertEquals(1, in(te, 0).func_190916_E());
	}

	@Test
	public void sidesGiveTheirHandlerTankAndBatteryTurnedWithTheFacing() {
		MachineTileEntity te = place(TestMod.FURNACE, 90); // faces east: north-relative sides turn a quarter
		Capability<?> items = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
		// Facing east turns each north-relative side a quarter clockwise: north input to east,
		// south output to west, east fuel to south, and the west fuel tank to north.
		assertSame(te.itemInputHandler, te.getCapability(items, EnumFacing.EAST));
		assertSame(te.itemOutputHandler, te.getCapability(items, EnumFacing.WEST));
		assertSame(te.itemFuelHandler, te.getCapability(items, EnumFacing.SOUTH));
		// The side that carries only the fuel tank offers no item handler.
		assertNull(te.getCapability(items, EnumFacing.NORTH));
		assertSame(fuelTank(te), te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.NORTH));
		assertNull(te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.EAST));
		// The furnace has no battery, so it offers energy on no side.
		assertTrue(!te.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST));
		// The block is removed so that the charger can be placed at the same pos.
		world.func_175698_g(pos);
		MachineTileEntity charger = place(TestMod.CHARGER, 270); // faces west
		// Facing west turns the battery's west side to world south.
		assertTrue(charger.getCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH) != null);
		assertNull(charger.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST));
	}

	@Test
	public void rightClickWithAFilledBucketFillsTheTankOfThatSide() {
		MachineTileEntity te = place(TestMod.FURNACE, 90);
		player.func_184611_a(EnumHand.MAIN_HAND, FluidUtil.getFilledBucket(new FluidStack(TestMod.OIL, 1000)));
		// The clicked north face is where the east-facing furnace's fuel tank is; the call returns
		// true when it handles the click.
		assertTrue(block().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5f, 0.5f, 0f));
		FluidTank tank = fuelTank(te);
		assertEquals(1000, tank.getFluidAmount());
		assertSame(TestMod.OIL, tank.getFluid().getFluid());
		// The bucket in hand is now empty, so a simulated drain gets nothing.
		assertNull(FluidUtil.getFluidHandler(player.func_184586_b(EnumHand.MAIN_HAND)).drain(1000, false));
	}

	@Test
	public void savingAndLoadingKeepsSlotsTanksBatteryAndTimes() {
		MachineTileEntity te = place(TestMod.FURNACE, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 3), false);
		te.itemInputHandler.insertItem(1, stack(TestMod.PICK, 1), false);
		te.itemFuelHandler.insertItem(0, stack(TestMod.COAL, 4), false);
		fuelTank(te).fill(new FluidStack(TestMod.OIL, 300), true);
		// Two ticks take one coal and start the ore recipe without finishing it, so all three ore
		// remain.
		world.tick(2);
		MachineTileEntity copy = new FurnaceTE();
		// The copy is built from the written compound alone, with no world or position.
		copy.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		assertEquals(3, in(copy, 0).func_190916_E());
		assertSame(TestMod.PICK, in(copy, 1).func_77973_b());
		assertEquals(3, copy.itemFuelHandler.getStackInSlot(0).func_190916_E());
		assertEquals(300, fuelTank(copy).getFluidAmount());
		// Fields 0 to 3 all carry over, progress among them.
		for (int f = 0; f < 4; f++) assertEquals(te.getField(f), copy.getField(f));
		assertEquals(1, copy.getField(2));
		world.func_175698_g(pos);
		MachineTileEntity charger = place(TestMod.CHARGER, 0);
		charger.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST).receiveEnergy(70, false);
		MachineTileEntity chargerCopy = new ChargerTE();
		chargerCopy.func_145839_a(charger.func_189515_b(new NBTTagCompound()));
		// The copy is placed in the world before its battery is read through the capability.
		world.func_175690_a(pos, chargerCopy);
		assertEquals(70, chargerCopy.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST).getEnergyStored());
	}

	@Test
	public void breakingDropsTheMachineAndAllItsStacks() {
		MachineTileEntity te = place(TestMod.FURNACE, 0);
		te.itemInputHandler.insertItem(0, stack(TestMod.ORE, 3), false);
		te.itemInputHandler.insertItem(1, stack(TestMod.PICK, 1), false);
		te.itemOutputHandler.insertItem(0, stack(TestMod.DUST, 7), false);
		te.itemFuelHandler.insertItem(0, stack(TestMod.COAL, 4), false);
		// Breaking with drops on gives the machine's own item first, then every stack in handler
		// order: the input with the tool, then the output, then the fuel.
		world.func_175655_b(pos, true);
		List<String> drops = new ArrayList<>();
		for (EntityItem e : world.droppedItems) drops.add(e.func_92059_d().func_190916_E() + " " + e.func_92059_d().func_77973_b());
		assertEquals("[1 mtest:furnace, 3 mtest:ore, 1 mtest:pick, 7 mtest:dust, 4 mtest:coal]", drops.toString());
		// No tile is left at pos after breaking.
		assertNull(world.func_175625_s(pos));
	}
}
