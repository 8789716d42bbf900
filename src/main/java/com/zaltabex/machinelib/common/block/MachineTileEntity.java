/*
 * Runs a configurable processing machine as a ticking tile entity whose slot, tank, battery and
 * side layout come from the IMachine that getMachine returns. Each server tick looks up a recipe
 * from the current inputs and checks by simulation that every output fits. While burnTime or
 * stored energy lasts it advances cookTime, and on completion it consumes inputs and places
 * outputs. Tanks then pull fluid from neighbours, GUI viewers get tank and fuel data, the block
 * state follows running changes, and fuel burns when burnTime runs out. Capabilities expose
 * handlers per side through the block's facing, and contents persist in NBT.
 */
package com.zaltabex.machinelib.common.block;

import com.zaltabex.machinelib.api.IFieldHaver;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.api.IMachineRecipe;
import com.zaltabex.machinelib.common.BetterStackHandler;
import com.zaltabex.machinelib.common.MachineStackHandler;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;
import com.zaltabex.machinelib.common.network.NetworkWrapper;
import com.zaltabex.machinelib.common.network.TileEntityData;
import com.zaltabex.machinelib.common.network.TileEntityDataPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public abstract class MachineTileEntity extends TileEntity implements ITickable, IFieldHaver {

	/**
	 * One entry per text field the machine declares; setTextField stores an empty string as null,
	 * and the whole array goes to the recipe handler as a list backed by it.
	 */
	protected String[] textFields;

	protected IMachine machine;

	/**
	 * Each tank list is index-parallel to the matching MachineTank list of the machine, whose face
	 * arrays decide which sides reach tank i.
	 */
	protected final List<FluidTank> inputTanks = new ArrayList<FluidTank>();
	protected final List<FluidTank> outputTanks = new ArrayList<FluidTank>();
	protected final List<FluidTank> fuelTanks = new ArrayList<FluidTank>();

	/**
	 * Null when the machine declares no input battery; that choice switches getBurnTime,
	 * consumeFuel, the GUI data and the energy capability between fuel and energy behaviour.
	 */
	protected final EnergyStorage battery;

	/**
	 * Regular input slots come first, followed by the tool slots; getRecipe and sendOutputs split
	 * the stacks at machine.getItemInputSlots().
	 */
	public final MachineStackHandler itemInputHandler;

	public final MachineStackHandler itemOutputHandler;

	public final MachineStackHandler itemFuelHandler;

	/**
	 * Every player listed here gets a data packet each server tick until removePlayer drops them.
	 */
	protected List<EntityPlayerMP> playersInGui = new ArrayList<>();

	/**
	 * Counts down one per running tick and grows by a fuel value each time consumeFuel burns an
	 * item or fluid.
	 */
	protected int burnTime = 0;

	protected int maxBurnTime = 0;

	private int cookTime = 0;

	private int maxCookTime = 0;

	public boolean loaded() {
		return this.field_145850_b.func_175726_f(this.field_174879_c).func_177410_o();
	}

	/**
	 * getMachine is called before any subclass field initialisers run, so it must not depend on
	 * them.
	 */
	public MachineTileEntity() {
		machine = getMachine();
		List<MachineSlot> s = new ArrayList<>();
		for (MachineSlot slot : machine.getInputSlots()) {
			s.add(slot);
		}
		for (MachineSlot slot : machine.getInputToolSlots()) {
			s.add(slot);
		}
		// Combined size example: 2 input slots plus 1 tool slot make a 3-slot handler, with the
		// tool at index 2.
		itemInputHandler = new MachineStackHandler(machine.getItemInputSlots() + machine.getItemToolInputSlots(), s);
		itemOutputHandler = new MachineStackHandler(machine.getItemOutputSlots(), machine.getOutputSlots());
		itemFuelHandler = new MachineStackHandler(machine.getItemFuelSlots(), machine.getFuelSlots());
		textFields = new String[machine.getTextFields().size()];
		for (MachineTank tank : machine.getInputTanks()) {
			inputTanks.add(new FluidTank(tank.capacity));
		}
		for (MachineTank tank : machine.getOutputTanks()) {
			outputTanks.add(new FluidTank(tank.capacity));
		}
		for (MachineTank tank : machine.getFuelTanks()) {
			fuelTanks.add(new FluidTank(tank.capacity));
		}
		// The energy store takes its capacity from the input battery definition; without one the
		// field stays null for the tile's life.
		if (machine.getInputBattery() != null) {
			battery = new EnergyStorage(machine.getInputBattery().capacity);
		}
		else {
			battery = null;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		System.out.println(compound.func_150296_c());
		// Tanks are read by their index keys for the current list sizes, so the counts stored
		// under inputTanks, outputTanks and fuelTanks are not consulted here.
		for (int i = 0; i < inputTanks.size(); i++) {
			inputTanks.get(i).readFromNBT(compound.func_74775_l("tank_in_" + i));
		}
		for (int i = 0; i < outputTanks.size(); i++) {
			outputTanks.get(i).readFromNBT(compound.func_74775_l("tank_out_" + i));
		}
		for (int i = 0; i < fuelTanks.size(); i++) {
			fuelTanks.get(i).readFromNBT(compound.func_74775_l("tank_fuel_" + i));
		}
		// EnergyStorage has no setter, so the level is emptied and then refilled; receiving is
		// capped at capacity, so a saved 1500 in a 1000 store loads as 1000.
		if (battery != null) {
			battery.extractEnergy(battery.getEnergyStored(), false);
			battery.receiveEnergy(compound.func_74762_e("battery"), false);
		}
		itemFuelHandler.deserializeNBT(compound.func_74775_l("fuel"));
		itemOutputHandler.deserializeNBT(compound.func_74775_l("output"));
		// Read into a temporary handler so a changed slot count doesn't break loading
		BetterStackHandler h = new BetterStackHandler(itemInputHandler.getSlots());
		h.deserializeNBT(compound.func_74775_l("input"));
		// Example: a save with 4 input slots loaded into a 3-slot handler copies slots 0 to 2
		// only; a save with fewer slots leaves the extra slots as they were.
		for (int i = 0; i < Math.min(h.getSlots(), itemInputHandler.getSlots()); i++) {
			itemInputHandler.setStackInSlot(i, h.getStackInSlot(i));
		}
		burnTime = compound.func_74762_e("burnTime");
		maxBurnTime = compound.func_74762_e("maxBurnTime");
		cookTime = compound.func_74762_e("cookTime");
		maxCookTime = compound.func_74762_e("maxCookTime");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		compound.func_74768_a("inputTanks", inputTanks.size());
		for (int i = 0; i < inputTanks.size(); i++) {
			compound.func_74782_a("tank_in_" + i, inputTanks.get(i).writeToNBT(new NBTTagCompound()));
		}
		compound.func_74768_a("outputTanks", outputTanks.size());
		for (int i = 0; i < outputTanks.size(); i++) {
			compound.func_74782_a("tank_out_" + i, outputTanks.get(i).writeToNBT(new NBTTagCompound()));
		}
		compound.func_74768_a("fuelTanks", fuelTanks.size());
		for (int i = 0; i < fuelTanks.size(); i++) {
			compound.func_74782_a("tank_fuel_" + i, fuelTanks.get(i).writeToNBT(new NBTTagCompound()));
		}
		// A machine without a battery writes 0, which reading ignores because it only restores
		// into an existing battery.
		compound.func_74768_a("battery", battery == null ? 0 : battery.getEnergyStored());
		compound.func_74782_a("fuel", itemFuelHandler.serializeNBT());
		compound.func_74782_a("input", itemInputHandler.serializeNBT());
		compound.func_74782_a("output", itemOutputHandler.serializeNBT());
		compound.func_74768_a("burnTime", burnTime);
		compound.func_74768_a("maxBurnTime", maxBurnTime);
		compound.func_74768_a("cookTime", cookTime);
		compound.func_74768_a("maxCookTime", maxCookTime);
		return compound;
	}

	protected boolean wasRunning = false;

	@Override
	public void func_73660_a() {
		if (!field_145850_b.field_72995_K) {
			// Sampled before this tick changes anything; a powered machine counts as running only
			// while an item is cooking.
			boolean isRunning = this.getBurnTime() > 0 || (this.getBurnTime() == -1 && this.cookTime > 0);

			// Unpowered with no burnTime left, so progress is reset; -1 means the machine needs no
			// fuel and falls through to processing.
			if (this.getBurnTime() <= 0 && this.getBurnTime() != -1) {
				this.cookTime = 0;
			}

			else {
				--burnTime;
				IMachineRecipe recipe = this.getRecipe();
				if (recipe != null) {
					// Only a simulated placement that fits lets progress advance, so a full output
					// holds the machine at its current cookTime without using energy.
					if (this.sendOutputs(recipe, true)) {
						this.maxCookTime = recipe.getTime();
						if (this.battery != null) {
							this.battery.extractEnergy(this.machine.getEnergyCost(), false);
						}
						// Example: a recipe time of 3 completes on the third qualifying tick, when
						// cookTime reaches 3, and then restarts at 0.
						++this.cookTime;

						if (this.cookTime >= this.maxCookTime) {
							this.sendOutputs(recipe, false);
							this.cookTime = 0;
						}
						this.func_70296_d();
					}
				}
				else {
					// No recipe matches the inputs any more, so any partial progress is lost.
					this.cookTime = 0;
				}
			}

			this.checkTanks();

			this.sendDataToGuiPlayers();

			// The block state is only touched when running starts or stops, not on every tick.
			if (isRunning != wasRunning) {
				this.updateState();
			}

			// A -1 result also qualifies, but then consumeFuel does nothing, since either a
			// battery exists or there are no fuel slots or fuel tanks to read.
			if (this.getBurnTime() <= 0) {
				this.consumeFuel();
			}

			// Kept so the next tick compares its starting state with this tick's; the state after
			// this tick's steps would already match the next start and never swap the block.
			this.wasRunning = isRunning;
		}
	}

	protected void updateState() {
		IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		// The lit flag here uses the same test as isRunning, but against the values after this
		// tick's steps.
		if (state.func_177230_c() instanceof MachineBlock) {
			((MachineBlock) state.func_177230_c()).setState(field_145850_b, field_174879_c, this.getBurnTime() > 0 || (this.getBurnTime() == -1 && this.cookTime>0), state.func_177229_b(MachineBlock.FACING));
		}
	}

	/**
	 * Builds the same three lists as sendOutputs: fluid contents of every input tank, the regular
	 * input stacks, and the tool stacks from the slots after them.
	 */
	protected IMachineRecipe getRecipe() {
		List<FluidStack> fluids = new ArrayList<>();
		for (FluidTank tank : inputTanks) {
			fluids.add(tank.getFluid());
		}
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < machine.getItemInputSlots(); i++) {
			stacks.add(itemInputHandler.getStackInSlot(i));
		}
		List<ItemStack> tools = new ArrayList<>();
		for (int i = machine.getItemInputSlots(); i < machine.getItemInputSlots() + machine.getItemToolInputSlots(); i++) {
			tools.add(itemInputHandler.getStackInSlot(i));
		}
		return machine.getRecipeHandler().getResult(stacks, tools, fluids, Arrays.asList(textFields));
	}

	/**
	 * Returns -1 when the machine runs without burning fuel (powered, or without fuel slots and fuel
	 * tanks).
	 */
	public int getBurnTime() {
		// With a battery, -1 while any energy is stored and 0 when empty; the burnTime field is
		// not consulted.
		if (battery != null) {
			return battery.getEnergyStored() > 0 ? -1 : 0;
		}
		else {
			return itemFuelHandler.getSlots() == 0 && fuelTanks.isEmpty() ? -1 : burnTime;
		}
	}

	/**
	 * With simulate true nothing changes and the result tells whether all item and fluid outputs
	 * fit, placed one after another into copies of the output slots and tanks; with simulate false
	 * inputs are consumed first and then outputs are placed.
	 */
	protected boolean sendOutputs(IMachineRecipe recipe, boolean simulate) {
		// Outputs are looked up by class, so item results sit under ItemStack.class and fluid
		// results under FluidStack.class.
		Map<Class<?>, List<?>> outputs = recipe.getOutputs();
		List<FluidStack> fluids = new ArrayList<>();
		for (FluidTank tank : inputTanks) {
			fluids.add(tank.getFluid());
		}
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < machine.getItemInputSlots(); i++) {
			stacks.add(itemInputHandler.getStackInSlot(i));
		}
		List<ItemStack> tools = new ArrayList<>();
		for (int i = machine.getItemInputSlots(); i < machine.getItemInputSlots() + machine.getItemToolInputSlots(); i++) {
			tools.add(itemInputHandler.getStackInSlot(i));
		}
		if (!simulate) {
			// Inputs are consumed before any output is placed, and this only happens in the real
			// call after a successful simulation.
			recipe.consume(stacks, tools, fluids);
		}
		MachineStackHandler items = itemOutputHandler;
		List<FluidTank> tanks = outputTanks;
		// Copies of the output slots and tanks are made through an NBT round trip, so a simulation
		// never touches the real ones.
		if (simulate) {
			items = new MachineStackHandler(items.getSlots(), machine.getOutputSlots());
			items.deserializeNBT(itemOutputHandler.serializeNBT());
			tanks = new ArrayList<>();
			for (FluidTank tank : outputTanks) {
				tanks.add(new FluidTank(tank.getCapacity()));
				tanks.get(tanks.size() - 1).readFromNBT(tank.writeToNBT(new NBTTagCompound()));
			}
		}
		List<ItemStack> itemOutputs = (List<ItemStack>) outputs.get(ItemStack.class);
		List<FluidStack> fluidOutputs = (List<FluidStack>) outputs.get(FluidStack.class);
		for (ItemStack stack : itemOutputs) {
			for (int i = 0; i < items.getSlots(); i++) {
				// Each slot receives a copy of what is still left, and the stack's count is set to
				// the remainder; example: 10 items into a slot with room for 6 leave 4 for the
				// next slot.
				stack.func_190920_e(items.insertItem(i, stack.func_77946_l(), false).func_190916_E());
			}
			if (stack.func_190916_E() > 0) {
				return false;
			}
		}
		for (FluidStack stack : fluidOutputs) {
			for (int i = 0; i < tanks.size(); i++) {
				FluidTank tank = tanks.get(i);
				// Only tanks that accept this fluid type are filled, and each fill lowers the
				// amount still to place.
				if (tank.canFillFluidType(stack)) {
					stack.amount -= tank.fill(stack, true);
				}
			}
			// The first output that cannot be fully placed ends the check with false, without
			// looking at later outputs.
			if (stack.amount > 0) {
				return false;
			}
		}
		return true;
	}

	protected void checkTanks() {
		if (fuelTanks.size() > 0) {
			for (int i = 0; i < fuelTanks.size(); i++) {
				FluidTank fluidTank = fuelTanks.get(i);
				// Only tanks with free room pull from neighbours, and the free room found here
				// caps the real drain.
				int amt = fluidTank.getCapacity() - fluidTank.getFluidAmount();
				if (amt > 0) {
					MachineTank tank = machine.getFuelTanks().get(i);
					// Faces are machine-relative, so each one is turned into a world side before
					// the neighbour on that side is looked up, asking for its handler on the side
					// facing this machine.
					for (EnumFacing side : tank.face) {
						EnumFacing tface = getWorldFace(side);
						IFluidHandler handler = FluidUtil.getFluidHandler(field_145850_b, this.field_174879_c.func_177972_a(tface), tface.func_176734_d());
						if (handler != null) {
							// A one-unit simulated drain probes the neighbour's fluid, and a simulated
							// fill whether this tank takes it, before anything is actually moved.
							if (fluidTank.fill(handler.drain(1, false), false) > 0) {
								fluidTank.fill(handler.drain(amt, true), true);
							}
						}
					}
				}
			}
		}
		if (inputTanks.size() > 0) {
			for (int i = 0; i < inputTanks.size(); i++) {
				FluidTank fluidTank = inputTanks.get(i);
				int amt = fluidTank.getCapacity() - fluidTank.getFluidAmount();
				if (amt > 0) {
					MachineTank tank = machine.getInputTanks().get(i);
					for (EnumFacing side : tank.face) {
						EnumFacing tface = getWorldFace(side);
						TileEntity te = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(tface));
						// A neighbouring tile entity that implements IFluidHandler itself is used
						// directly; otherwise the handler comes from FluidUtil.
						IFluidHandler handler = (te != null && te instanceof IFluidHandler ? (IFluidHandler) te : FluidUtil.getFluidHandler(field_145850_b, this.field_174879_c.func_177972_a(tface), tface.func_176734_d()));
						if (handler != null) {
							if (fluidTank.fill(handler.drain(1, false), false) > 0) {
								fluidTank.fill(handler.drain(amt, true), true);
							}
						}
					}
				}
			}
		}
		// Output tanks use the same pull-in logic as the fuel and input tanks.
		if (outputTanks.size() > 0) {
			for (int i = 0; i < outputTanks.size(); i++) {
				FluidTank fluidTank = outputTanks.get(i);
				int amt = fluidTank.getCapacity() - fluidTank.getFluidAmount();
				if (amt > 0) {
					MachineTank tank = machine.getOutputTanks().get(i);
					for (EnumFacing side : tank.face) {
						EnumFacing tface = getWorldFace(side);
						IFluidHandler handler = FluidUtil.getFluidHandler(field_145850_b, this.field_174879_c.func_177972_a(tface), tface.func_176734_d());
						if (handler != null) {
							if (fluidTank.fill(handler.drain(1, false), false) > 0) {
								fluidTank.fill(handler.drain(amt, true), true);
							}
						}
					}
				}
			}
		}
	}

	protected void consumeFuel() {
		if (battery == null) {
			if (itemFuelHandler.getSlots() > 0) {
				// The first slot holding an item with a positive fuel value burns one item;
				// burnTime grows by that value, maxBurnTime becomes it, and no more fuel is burned
				// this tick.
				for (int i = 0; i < itemFuelHandler.getSlots(); i++) {
					int fv = machine.getFuelValue(itemFuelHandler.getStackInSlot(i));
					if (fv > 0) {
						itemFuelHandler.extractItem(i, 1, false);
						burnTime += fv;
						maxBurnTime = fv;
						this.func_70296_d();
						return;
					}
				}
			}
			if (fuelTanks.size() > 0) {
				for (int i = 0; i < fuelTanks.size(); i++) {
					FluidTank fluidTank = fuelTanks.get(i);
					int amt = fluidTank.getCapacity() - fluidTank.getFluidAmount();
					// A fuel tank with room is first topped up from its neighbours, and whatever
					// fluid it then holds is tested for a fuel value.
					if (amt > 0) {
						MachineTank tank = machine.getFuelTanks().get(i);
						for (EnumFacing side : tank.face) {
							EnumFacing tface = getWorldFace(side);
							IFluidHandler handler = FluidUtil.getFluidHandler(field_145850_b, this.field_174879_c.func_177972_a(tface), tface.func_176734_d());
							if (handler != null) {
								FluidUtil.tryFluidTransfer(fluidTank, handler, handler.drain(amt, false), true);
							}
						}
					}
					int fv = machine.getFuelValue(fuelTanks.get(i).getFluid());
					if (fv > 0) {
						// Each burn drains 10 units of the fuel fluid for one fuel value of burn
						// time.
						fuelTanks.get(i).drain(10, true);
						burnTime += fv;
						maxBurnTime = fv;
						this.func_70296_d();
						return;
					}
				}
			}
		}
	}

	public abstract IMachine getMachine();

	private EnumFacing getFacing() {
		// Machines whose block does not rotate report DOWN, which getFaceAdjusted treats as no
		// rotation.
		if (machine.getBlock() instanceof BlockRotateable) {
			return field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockRotateable.FACING);
		}
		return EnumFacing.DOWN;
	}

	/**
	 * The world side on which getCapability offers a machine-relative side.
	 */
	private EnumFacing getWorldFace(EnumFacing side) {
		EnumFacing facing = getFacing();
		// Searches the world side that getFaceAdjusted maps onto the given side; if none matches,
		// the side is used as given.
		for (EnumFacing world : EnumFacing.values()) {
			if (getFaceAdjusted(world, facing) == side) {
				return world;
			}
		}
		return side;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		EnumFacing face = getFacing();
		// Each capability resolves per side through the facing, and sides the machine does not
		// assign yield null.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return (T) getHandlerFromFace(facing, face);
		}
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
			return (T) getTankFromFace(facing, face);
		}
		if (capability == CapabilityEnergy.ENERGY) {
			return (T) getBatteryFromFace(facing, face);
		}
		return super.getCapability(capability, facing);
	}

	private EnergyStorage getBatteryFromFace(EnumFacing clicked, EnumFacing face) {
		EnumFacing realface = getFaceAdjusted(clicked, face);
		IMachine machine = getMachine();
		// The battery is offered only on the faces listed by the machine's input battery.
		if (machine.getInputBattery() != null && Arrays.asList(machine.getInputBattery().face).contains(realface)) {
			return battery;
		}
		return null;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Any side that yields no handler, tank or battery reports no capability.
		return getCapability(capability, facing) != null;
	}

	/**
	 * Maps a world side to the machine-relative side, based on the block's facing.
	 */
	private EnumFacing getFaceAdjusted(EnumFacing clicked, EnumFacing facing) {
		if (clicked == null) {
			return null;
		}
		int od = clicked.ordinal();
		// DOWN and UP, the first two EnumFacing constants, are never rotated.
		if (od <= 1) {
			return clicked;
		}
		switch (facing) {
			// A machine facing NORTH uses world sides unchanged; other facings rotate horizontal
			// sides, and any facing not listed keeps them unchanged.
			case NORTH:
				return clicked;
			case EAST:
				return clicked.func_176735_f();
			case SOUTH:
				return clicked.func_176735_f().func_176735_f();
			case WEST:
				return clicked.func_176746_e();
			default:
				return clicked;
		}
	}

	public ItemStackHandler getHandlerFromFace(EnumFacing clicked, EnumFacing facing) {
		EnumFacing realface = getFaceAdjusted(clicked, facing);
		IMachine machine = getMachine();
		// When several roles share one side, input wins over output, and output over fuel.
		if (machine.getInputSide() == realface) {
			return itemInputHandler;
		}
		if (machine.getOutputSide() == realface) {
			return itemOutputHandler;
		}
		if (machine.getFuelSide() == realface) {
			return itemFuelHandler;
		}
		return null;
	}

	public FluidTank getTankFromFace(EnumFacing clicked, EnumFacing facing) {
		EnumFacing realface = getFaceAdjusted(clicked, facing);
		IMachine machine = getMachine();
		// Input tanks are searched before output and fuel tanks, and the first tank listing the
		// face is returned.
		for (int i = 0; i < machine.getInputTanks().size(); i++) {
			for (EnumFacing tface : machine.getInputTanks().get(i).face) {
				if (realface == tface) {
					return inputTanks.get(i);
				}
			}
		}
		for (int i = 0; i < machine.getOutputTanks().size(); i++) {
			for (EnumFacing tface : machine.getOutputTanks().get(i).face) {
				if (realface == tface) {
					return outputTanks.get(i);
				}
			}
		}
		for (int i = 0; i < machine.getFuelTanks().size(); i++) {
			for (EnumFacing tface : machine.getFuelTanks().get(i).face) {
				if (realface == tface) {
					return fuelTanks.get(i);
				}
			}
		}
		return null;
	}

	protected void sendDataToGuiPlayers() {
		for (EntityPlayerMP p : playersInGui) {
			// A fresh packet per player holds the tanks in input, output, fuel order; with a
			// battery, the burn fields carry stored and maximum energy instead.
			TileEntityData<FluidTank> data = new TileEntityData<>();
			for (FluidTank tank : inputTanks) {
				data.addTank(tank);
			}
			for (FluidTank tank : outputTanks) {
				data.addTank(tank);
			}
			for (FluidTank tank : fuelTanks) {
				data.addTank(tank);
			}
			data.burnTime = battery != null ? battery.getEnergyStored() : burnTime;
			data.maxBurnTime = battery != null ? battery.getMaxEnergyStored() : maxBurnTime;
			NetworkWrapper.networkWrapper.sendTo(new TileEntityDataPacket(data), p);
		}
	}

	public void addPlayer(EntityPlayerMP playerIn) {
		playersInGui.add(playerIn);
	}

	public void removePlayer(EntityPlayer playerIn) {
		// Only the first matching entry is removed, so a player added twice stays listed once.
		if (playersInGui.contains(playerIn)) {
			playersInGui.remove(playerIn);
		}
	}

	/**
	 * Keeps the tile entity across state changes; it is only replaced when the block itself changes.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Returning false keeps this tile entity, with its contents, when only the block state
		// changes, such as when updateState changes the running state.
		if (oldState.func_177230_c() != newState.func_177230_c()) {
			return true;
		}
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(machine.getRealName());
	}

	@Override
	public int getField(int f) {
		// Indices 0 to 3 map to maxBurnTime, burnTime, cookTime and maxCookTime; any other index
		// reads 0, and setField ignores it.
		switch (f) {
			case 0:
				return this.maxBurnTime;
			case 1:
				return this.burnTime;
			case 2:
				return this.cookTime;
			case 3:
				return this.maxCookTime;
		}
		return 0;
	}

	@Override
	public void setField(int f, int data) {
		switch (f) {
			case 0:
				this.maxBurnTime = data;
				break;
			case 1:
				this.burnTime = data;
				break;
			case 2:
				this.cookTime = data;
				break;
			case 3:
				this.maxCookTime = data;
				break;
		}
	}

	public String getTextField(int id) {
		// An id outside the machine's text field count throws ArrayIndexOutOfBoundsException.
		return textFields[id];
	}

	public void setTextField(int id, String text) {
		// An empty string is stored as null, so getTextField returns null rather than an empty
		// string for it.
		textFields[id] = "".equals(text) ? null : text;
		this.func_70296_d();
	}

	protected boolean shouldBeLit() {
		// Reads the burnTime field directly rather than getBurnTime, so the -1 case of powered or
		// fuel-free machines is not taken into account.
		return burnTime > 0;
	}
}
