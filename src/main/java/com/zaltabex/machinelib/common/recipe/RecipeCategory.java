/*
 * Supplies the recipe-viewer category for one machine by reading the machine's background, slot
 * and tank layout and its recipe handler. getRecipeWrapper wraps each recipe in a DMRecipeWrapper.
 * setRecipe then calls initGuiStacks to place every slot and tank, and afterwards fills them. Both
 * methods rely on the same slot numbering: item ids run normal inputs, tool inputs, outputs, then
 * fuel, and fluid ids run input tanks then output tanks. If the machine's slot counts disagree
 * with its slot lists, the filled ids stop lining up with the placed ones.
 */
package com.zaltabex.machinelib.common.recipe;

import com.zaltabex.machinelib.api.IMachine;
import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

public class RecipeCategory implements IRecipeCategory<IRecipeWrapper>, IRecipeWrapperFactory<IRecipeHelper> {
	
	public final String name;
	private final IDrawable background;
	
	protected Class<? extends IRecipeHelper> recipeClass;
	
	protected int itemInputSlots;
	protected int itemToolInputSlots;
	protected int itemOutputSlots;
	protected int fluidInputSlots;
	protected int fluidOutputSlots;
	
	protected IMachine machine;
	
	public RecipeCategory(String nm, IMachine mach, IGuiHelper gh) {
		// Crops a 169x76 region starting at (4,4) of the machine texture, which is why slot and
		// tank positions in initGuiStacks are shifted back by a few pixels.
		this.background = gh.createDrawable(mach.getBackground(), 4, 4, 169, 76);
		this.name = nm;
		// MachineRecipe is the default; the field is protected so subclasses can report another
		// recipe type.
		this.recipeClass = MachineRecipe.class;
		this.itemInputSlots = mach.getItemInputSlots();
		this.itemToolInputSlots = mach.getItemToolInputSlots();
		this.itemOutputSlots = mach.getItemOutputSlots();
		this.fluidInputSlots = mach.getFluidInputSlots();
		this.fluidOutputSlots = mach.getFluidOutputSlots();
		this.machine = mach;
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		
		initGuiStacks(recipeLayout);
		
		// Any other wrapper type still has its slots laid out but gets no ingredients placed.
		if(recipeWrapper instanceof DMRecipeWrapper) {
			DMRecipeWrapper dmWrapper = (DMRecipeWrapper) recipeWrapper;
			IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
			
			int guiStack = 0;

			int itemInputIndex = 0;
			
			/* Set Items */ 
			
			for(int i=0; i<Math.min(dmWrapper.inputs.size(), ingredients.getInputs(VanillaTypes.ITEM).size()); i++) { //Normal slots
				// The item input list holds normal inputs first and tool inputs after them, so one
				// running index walks both loops. For example, with 2 normal inputs, 1 tool and 3
				// input slots, ingredients 0 and 1 go to ids 0 and 1, and ingredient 2 goes to id
				// 3.
				guiItemStacks.set(guiStack, ingredients.getInputs(VanillaTypes.ITEM).get(itemInputIndex));
				itemInputIndex++;
				guiStack++;
			}
			
			//Start with slot offset
			guiStack=this.itemInputSlots; //Tool slots follow the normal input slots
			
			// The bound is whatever remains of the input list after the normal inputs, so a short
			// list leaves tool slots empty rather than reading past its end.
			for(int i=0; i<Math.min(dmWrapper.Tinputs.size(), ingredients.getInputs(VanillaTypes.ITEM).size()-dmWrapper.inputs.size()); i++) { //Tool slots
				guiItemStacks.set(guiStack, ingredients.getInputs(VanillaTypes.ITEM).get(itemInputIndex));
				itemInputIndex++;
				guiStack++;
			}
			
			// Fuel slots come after the outputs in initGuiStacks, but they are never filled here.
			guiStack=this.itemInputSlots+this.itemToolInputSlots; //Set to output slot
			
			for(int i=0; i<Math.min(this.itemOutputSlots, ingredients.getOutputs(VanillaTypes.ITEM).size()); i++) { //Out slots
				guiItemStacks.set(guiStack, ingredients.getOutputs(VanillaTypes.ITEM).get(i));
				guiStack++;
			}
			
			/* Set fluids */
			
			IGuiFluidStackGroup guiFluidStacks = recipeLayout.getFluidStacks();
			
			// Fluid ids belong to their own group and start at 0; output tanks are offset by
			// fluidInputSlots to match initGuiStacks.
			for (int i = 0; i < Math.min(fluidInputSlots, ingredients.getInputs(VanillaTypes.FLUID).size()); i++) {
				guiFluidStacks.set(i, ingredients.getInputs(VanillaTypes.FLUID).get(i));
			}
			
			for (int i = 0; i < Math.min(fluidOutputSlots, ingredients.getOutputs(VanillaTypes.FLUID).size()); ++i) {
				guiFluidStacks.set(i+fluidInputSlots, ingredients.getOutputs(VanillaTypes.FLUID).get(i));
			}
		}
	}
	
	/**
	 * The order of the four item loops and two tank loops sets the ids that setRecipe fills, so
	 * reordering them misplaces the ingredients.
	 */
	protected void initGuiStacks(IRecipeLayout recipeLayout) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		int id = 0;
		for(MachineSlot slt : this.machine.getInputSlots()) {
			guiItemStacks.init(id, true, slt.Xoff-5, slt.Yoff-5);
			id++;
		}
		for(MachineSlot slt : this.machine.getInputToolSlots()) {
			guiItemStacks.init(id, true, slt.Xoff-5, slt.Yoff-5);
			id++;
		}
		for(MachineSlot slt : this.machine.getOutputSlots()) {
			guiItemStacks.init(id, false, slt.Xoff-5, slt.Yoff-5);
			id++;
		}
		for(MachineSlot slt : this.machine.getFuelSlots()) {
			guiItemStacks.init(id, true, slt.Xoff-5, slt.Yoff-5);
			id++;
		}
		
		/* Fluids */
		
		IGuiFluidStackGroup guiFluidStacks = recipeLayout.getFluidStacks();
		// Ids restart at 0 because fluids use a separate group from items.
		id = 0;
		for(MachineTank mt : this.machine.getInputTanks()) {
			// Each tank is drawn 16x64 and scaled by its own capacity.
			guiFluidStacks.init(id, true, mt.Xoff-4, mt.Yoff-4, 16, 64, mt.capacity, true, null);
			id++;
		}
		for(MachineTank mt : this.machine.getOutputTanks()) {
			guiFluidStacks.init(id, false, mt.Xoff-4, mt.Yoff-4, 16, 64, mt.capacity, true, null);
			id++;
		}
	}
	
	public Class<? extends IRecipeHelper> getRecipeClass(){
		return this.recipeClass;
	}

	@Override
	public String getUid() {
		// The category id is built from name, so every category needs a distinct name.
		return "machinelib."+this.name;
	}

	@Override
	public String getTitle() {
		return this.machine.getRealName();
	}

	@Override
	public String getModName() {
		return "MachineLib";
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(IRecipeHelper recipe) {
		return new DMRecipeWrapper(recipe);
	}

	public Collection<?> getRecipes() {
		return this.machine.getRecipeHandler().getRecipes();
	}

}
