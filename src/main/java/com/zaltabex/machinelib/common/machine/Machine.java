/*
 * A machine definition that records slots, tanks, a battery, bars, text fields and default sides
 * through chainable add and set methods. Each list keeps the order in which items were added. The
 * constructor adds the machine to the shared machine list first, then stores names, background,
 * recipe handler and tile-entity class, and builds the block last. At that point every slot and
 * tank list is still empty. The count getters return the sizes of those lists, and newTileEntity
 * creates instances from the stored class by reflection.
 */
package com.zaltabex.machinelib.common.machine;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.api.IRecipeHandler;
import com.zaltabex.machinelib.common.block.MachineBlock;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Defines the world connected part of a {@link Machine}.
 * It stores the item and fluid in-/outputs, bars, sides and the block of the machine.
 */
public abstract class Machine implements IMachine {

	/**
	 * The getters return these list objects themselves, so callers that add to or clear them
	 * change the machine directly.
	 */
	private List<MachineSlot> inputSlots = new ArrayList<MachineSlot>();
	private List<MachineSlot> inputToolSlots = new ArrayList<MachineSlot>();
	private List<MachineSlot> outputSlots = new ArrayList<MachineSlot>();
	private List<MachineSlot> fuelSlots = new ArrayList<MachineSlot>();
	
	private List<MachineTank> fuelTanks = new ArrayList<MachineTank>();
	private List<MachineTank> inputTanks = new ArrayList<MachineTank>();
	private List<MachineTank> outputTanks = new ArrayList<MachineTank>();
	
	/**
	 * Stays null until setInputBattery is called.
	 */
	private MachineTank inputBattery;
	
	/**
	 * Both bars stay null unless their setters are called.
	 */
	private ProgressBar bar;
	private ProgressBar burnBar;
	
	//The name of this Machine
	private String name;
	//The display name of this Machine
	private String realName;
	//The background texture for this Machine
	private ResourceLocation bg;
	//The Recipehandler for recipes
	protected IRecipeHandler handler;
	//The TileEntity this Machine is created for
	private final Class<? extends MachineTileEntity> te;
	
	/**
	 * Text-field descriptions in the order added; getTextFields returns this same list.
	 */
	private List<MachineTextInput> textFields = new ArrayList<MachineTextInput>();
	
	//Block for this Machine
	public Block block;
	
	//DEFAULT SIDES
	private EnumFacing in, out, fuel;
	
	public Machine(String name, String realname, Material mat, SoundType st, AxisAlignedBB bb, IRecipeHandler recipeHandler, ResourceLocation bg, CreativeTabs tab, Class<? extends MachineTileEntity> te) {
		MachineLib.MACHINES.add(this);
		this.name = name;
		this.realName = realname;
		this.bg = bg;
		this.handler = recipeHandler;
		this.te = te;
		// createBlock can be overridden and runs inside this constructor, so an override runs
		// before any subclass field initializers or constructor body.
		this.block = createBlock(name, mat, st, bb, tab);
	}
	
	public Machine(String name, String realname, Material mat, SoundType st, AxisAlignedBB bb, IRecipeHandler recipeHandler, ResourceLocation bg, Class<? extends MachineTileEntity> te) {
		// Defaults the creative tab to CreativeTabs.field_78031_c.
		this(name, realname, mat, st, bb, recipeHandler, bg, CreativeTabs.field_78031_c, te);
	}
	
	
	/**
	 * With a material, builds two MachineBlocks: the unlit one named name and the lit one named
	 * name + "_running". Each holds a link to both itself and its partner, and the unlit one is
	 * returned. A null material returns Blocks.field_150354_m and builds no block.
	 */
	protected Block createBlock(String name, Material mat, SoundType st, AxisAlignedBB bb, CreativeTabs tab) {
		if (mat != null) {
			// An unlit and a running (lit) block that know each other
			MachineBlock unlit = new MachineBlock(name, mat, st, bb, this, false, tab);
			unlit.setUnLit(unlit);
			MachineBlock lit = new MachineBlock(name + "_running", mat, st, bb, this, true, tab);
			unlit.setLit(lit);
			lit.setUnLit(unlit);
			lit.setLit(lit);
			return unlit;
		}
		return Blocks.field_150354_m;
	}
	
	@Override
	public int getItemToolInputSlots() {
		return inputToolSlots.size();
	}
	
	@Override
	public ProgressBar getProgressBar() {
		return bar;
	}
	
	@Override
	public Block getBlock() {
		return this.block;
	}
	
	public Machine addTextField(MachineTextInput field) {
		this.textFields.add(field);
		return this;
	}
	
	public Machine setProgressBar(ProgressBar bar) {
		this.bar = bar;
		return this;
	}
	
	@Override
	public ProgressBar getBurnBar() {
		return burnBar;
	}
	
	public Machine setBurnBar(ProgressBar bar) {
		this.burnBar = bar;
		return this;
	}
	
	@Override
	public List<MachineSlot> getFuelSlots() {
		return this.fuelSlots;
	}
	
	@Override
	public List<MachineTank> getFuelTanks() {
		return this.fuelTanks;
	}
	
	@Override
	public EnumFacing getInputSide() {
		return in;
	}

	@Override
	public EnumFacing getOutputSide() {
		return out;
	}

	@Override
	public EnumFacing getFuelSide() {
		return fuel;
	}
	
	public Machine setInSide(EnumFacing face) {
		this.in = face;
		return this;
	}
	
	public Machine setOutSide(EnumFacing face) {
		this.out = face;
		return this;
	}
	
	public Machine setFuelSide(EnumFacing face) {
		this.fuel = face;
		return this;
	}
	
	/**
	 * Each count getter is the size of its list at call time, so it only reflects add calls made
	 * so far.
	 */
	@Override
	public int getItemFuelSlots() {
		return fuelSlots.size();
	}
	
	@Override
	public int getFluidFuelSlots() {
		return fuelTanks.size();
	}
	
	@Override
	public int getItemInputSlots() {
		return this.inputSlots.size();
	}
	
	@Override
	public int getItemOutputSlots() {
		return this.outputSlots.size();
	}

	@Override
	public MachineTank getInputBattery() {
		return this.inputBattery;
	}

	public Machine setInputBattery(MachineTank bat) {
		this.inputBattery = bat;
		return this;
	}
	
	@Override
	public int getFluidInputSlots() {
		return inputTanks.size();
	}
	
	@Override
	public int getFluidOutputSlots() {
		return outputTanks.size();
	}
	
	@Override
	public List<MachineTank> getInputTanks() {
		return inputTanks;
	}
		
	@Override
	public List<MachineSlot> getInputSlots() {
		return inputSlots;
	}
	
	@Override
	public List<MachineSlot> getInputToolSlots() {
		return inputToolSlots;
	}
	
	@Override
	public List<MachineSlot> getOutputSlots() {
		return outputSlots;
	}
	
	@Override
	public List<MachineTank> getOutputTanks() {
		return outputTanks;
	}	
	
	@Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public String getRealName() {
		return this.realName;
	}
	
	@Override
	public IRecipeHandler getRecipeHandler() {
		return this.handler;
	}
	
	@Override
	public Class<? extends TileEntity> getTileEntity() {
		return this.te;
	}
	
	@Override
	public ResourceLocation getBackground() {
		return this.bg;
	}
	
	/**
	 * Appends to inputTanks, which getInputTanks and getFluidInputSlots read. Like every add
	 * method here it accepts duplicates and returns this for chaining.
	 */
	public Machine addFinput(MachineTank tank) {
		this.inputTanks.add(tank);
		return this;
	}
	
	public Machine addFoutput(MachineTank tank) {
		this.outputTanks.add(tank);
		return this;
	}
	
	public Machine addIoutput(MachineSlot slot) {
		this.outputSlots.add(slot);
		return this;
	}
	
	public Machine addIinput(MachineSlot slot) {
		this.inputSlots.add(slot);
		return this;
	}
	
	public Machine addFFinput(MachineTank tank) {
		this.fuelTanks.add(tank);
		return this;
	}
	
	/**
	 * Appends to fuelSlots, which getFuelSlots and getItemFuelSlots read.
	 */
	public Machine addIFinput(MachineSlot slot) {
		this.fuelSlots.add(slot);
		return this;
	}
	
	public Machine addItemToolinput(MachineSlot slot) {
		this.inputToolSlots.add(slot);
		return this;
	}
	
	//The Gui which is used
	public abstract int getGui();
	
	/**
	 * Uses the class's no-argument constructor. An abstract class or an inaccessible constructor
	 * prints to stderr and returns null, so callers must check for null.
	 */
	public TileEntity newTileEntity(){
		try{
			return this.te.newInstance();
		}catch(InstantiationException|IllegalAccessException e){
			System.err.println("NONONONONONONO" + e);
			return null;
		}
	}
	
	@Override
	public List<MachineTextInput> getTextFields() {
		return this.textFields;
	}
	
}
