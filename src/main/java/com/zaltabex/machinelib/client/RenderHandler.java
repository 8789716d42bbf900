/*
 * Sets up client rendering for each block in MachineLib.FLUID_BLOCKS by pointing both its item
 * form and its block states at one model location: modid:name with the variant fluid.
 * registerEntityRenders has an empty body.
 */
package com.zaltabex.machinelib.client;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.block.fluids.BlockFluidBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class RenderHandler {

    public static void registerEntityRenders() {
    }

    public static void registerCustomMeshesAndStates(){
        for (BlockFluidBase b : MachineLib.FLUID_BLOCKS) {
            // The mesh ignores the stack, so every stack of this fluid's item resolves to the same
            // model.
            ModelLoader.setCustomMeshDefinition(Item.func_150898_a(b), new ItemMeshDefinition() {
                @Override
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    // For a block with modid machinelib and name oil, this gives machinelib:oil
                    // with variant fluid.
                    return new ModelResourceLocation(b.modid + ":" + b.getName(), "fluid");
                }
            });

            // The mapper ignores the block state, so every state of the block shares the one fluid
            // variant.
            ModelLoader.setCustomStateMapper(b, new StateMapperBase() {
                @Override
                protected ModelResourceLocation func_178132_a(IBlockState state) {
                    return new ModelResourceLocation(b.modid + ":" + b.getName(), "fluid");
                }
            });
        }
    }

}
