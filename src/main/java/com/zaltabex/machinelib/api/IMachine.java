/*
 * Defines a machine: its slot and tank counts and layouts, input, fuel and output sides, fuel
 * values, energy cost, progress bars, text fields, GUI background, block and tile entity class.
 * getModid and getName together form the tile entity id in TileEntityHandler, and getName also
 * names the JEI category. MachineLib.postInit calls getRecipeHandler().initRecipes() once per
 * machine.
 */
package com.zaltabex.machinelib.api;

import com.zaltabex.machinelib.common.machine.MachineSlot;
import com.zaltabex.machinelib.common.machine.MachineTank;
import com.zaltabex.machinelib.common.machine.MachineTextInput;
import com.zaltabex.machinelib.common.machine.ProgressBar;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;

public interface IMachine {
    int getItemInputSlots();

    int getItemOutputSlots();

    int getFluidInputSlots();

    int getFluidOutputSlots();

    int getFluidFuelSlots();

    int getItemFuelSlots();

    int getFuelValue(ItemStack stack);

    int getFuelValue(FluidStack fluid);

    /**
     * Used as the path part of the tile entity id and as the JEI category name, so it must be
     * distinct per mod id.
     */
    String getName();

    Class<? extends TileEntity> getTileEntity();

    String getRealName();

    ResourceLocation getBackground();

    /**
     * Called during postInit and by recipe lookups, so it should return the same handler each
     * time.
     */
    IRecipeHandler getRecipeHandler();

    List<MachineSlot> getInputSlots();

    List<MachineSlot> getFuelSlots();

    List<MachineSlot> getOutputSlots();

    List<MachineTank> getFuelTanks();

    List<MachineTank> getInputTanks();

    List<MachineTank> getOutputTanks();

    EnumFacing getInputSide();

    EnumFacing getFuelSide();

    EnumFacing getOutputSide();

    MachineTank getInputBattery();

    int getEnergyCost();

    ProgressBar getProgressBar();

    ProgressBar getBurnBar();

    Block getBlock();

    List<MachineSlot> getInputToolSlots();

    int getItemToolInputSlots();

    List<MachineTextInput> getTextFields();

    /**
     * Namespace half of the tile entity id built in TileEntityHandler.
     */
    String getModid();
}
