package com.zaltabex.machinelib.common.block.fluids.custom_model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * The model of a fluid block. DiseaseModPissWater's blockstate names the "<modid>:fluid" model and
 * its fluid as the custom value "fluid"; process gives the model of that registered fluid, textured
 * with its still and flowing textures. Baking is left to the renderer.
 */
public class CustomFluidModel implements IModel {

    /** Null until process has picked the fluid. */
    public final Fluid fluid;

    public CustomFluidModel(Fluid fluid) {
        this.fluid = fluid;
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        return fluid == null ? ImmutableList.of() : ImmutableList.of(fluid.getStill(), fluid.getFlowing());
    }

    @Override
    public IModel process(ImmutableMap<String, String> customData) {
        if (!customData.containsKey("fluid")) {
            return this;
        }
        // Custom values come as JSON, so a name arrives in quotes.
        String name = customData.get("fluid").replace("\"", "");
        Fluid f = FluidRegistry.getFluid(name);
        if (f == null) {
            throw new IllegalArgumentException("No registered fluid named " + name);
        }
        return new CustomFluidModel(f);
    }

    public enum FluidLoader implements ICustomModelLoader {
        INSTANCE;

        /**
         * Accepts "<modid>:fluid" for any modid.
         */
        @Override
        public boolean accepts(ResourceLocation modelLocation) {
            return modelLocation.func_110623_a().equals("fluid");
        }

        @Override
        public IModel loadModel(ResourceLocation modelLocation) {
            return new CustomFluidModel(null);
        }
    }
}
