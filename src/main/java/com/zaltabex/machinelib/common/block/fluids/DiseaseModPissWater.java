/*
 * A tinted fluid that adds itself to the shared fluid list and writes three JSON files named after
 * the fluid when constructed: a blockstate, a block model and an item model. The paths are
 * relative to the process's working directory. The item model points to the block model, which
 * covers a full cube with either the shared morphine texture or the fluid's own still texture.
 * When the inherited display name still contains a dot, a name is built from the fluid name's
 * underscore-separated words instead.
 */
package com.zaltabex.machinelib.common.block.fluids;

import com.zaltabex.machinelib.MachineLib;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

/**
 * A tinted fluid that writes its own blockstate and model files on creation.
 * Feel free to extend and use it anywhere.
 */
public class DiseaseModPissWater extends Fluid {

	BlockFluidBase block;
	
	public final String modid;

	public DiseaseModPissWater(String modid, String fluidName, ResourceLocation still, ResourceLocation flowing,
			ResourceLocation overlay, boolean useMorphine, int color) {
		super(fluidName, still, flowing, overlay);
		this.modid = modid;
		
		setUnlocalizedName(fluidName);
		setColor(color);
		MachineLib.FLUIDS.add(this);
		
		// Create the blockstate file
		File file = new File("blockstates/" + fluidName + ".json");
		// Each of the three writes has its own try, so an IOException (for example when the target
		// folder does not exist) leaves only that file unwritten and construction goes on.
		try {
			// createNewFile does nothing when the file already exists; the FileWriter below then
			// overwrites its contents.
			file.createNewFile();
			FileWriter writer = new FileWriter(file);
			writer.write("{\r\n\t\"forge_marker\":1,\r\n\t\"variants\": {\r\n\t\t\"fluid\": {\r\n\t\t\t\"model\": \""
					+ modid + ":fluid\",\r\n\t\t\t\"custom\": { \"fluid\": \"" + fluidName + "\" }\r\n\t\t\t}\r\n\t}\r\n}");
			writer.close();
		} catch (IOException e1) {
		}
		// Create the block model
		file = new File("models/block/" + fluidName + ".json");
		try {
			file.createNewFile();
			FileWriter writer = new FileWriter(file);
			// When useMorphine is true, the texture is morphine_still instead of
			// <fluidName>_still.
			writer.write("{\r\n" + "\t\t\t\"parent\": \"block/cube_all\",\r\n" + "\t\t\t\"textures\":\r\n"
					+ "\t\t\t{\r\n" + "\t\t\t\t\"all\": \"" + modid + ":blocks/" + (useMorphine ? "morphine" : fluidName)
					+ "_still\"\r\n" + "\t\t\t}\r\n" + "\t\t}");
			writer.close();
		} catch (IOException e1) {
		}
		// Create the item model
		file = new File("models/item/" + fluidName + ".json");
		try {
			file.createNewFile();
			FileWriter writer = new FileWriter(file);
			writer.write("{\r\n" + "\t\t\"parent\": \"" + modid + ":block/" + fluidName + "\"\r\n" + "\t}");
			writer.close();
		} catch (IOException e1) {
		}
	}

	@Override
	public String getLocalizedName(FluidStack fs) {
		if (super.getLocalizedName(fs).contains(".")) {
			String temp = "";
			int i = 0;
			String[] strs = fluidName.split("_");
			// Only parts containing a digit from 0 to 5 are dropped. For "dirty_water_2" this
			// gives "Dirty " then "Dirty Water ", then skips "2"; the space after a part depends
			// on its position, not on whether a later part survives. An empty part, as from a
			// doubled underscore, makes charAt throw.
			for (String s : strs) {
				i++;
				if (!(s.contains("1") || s.contains("0") || s.contains("2") || s.contains("3") || s.contains("4")
						|| s.contains("5"))) {
					temp += Character.toString(s.charAt(0)).toUpperCase() + s.substring(1) + (i < strs.length ? " " : "");
				}
			}
			return temp;
		}
		return super.getLocalizedName(fs);
	}


	/**
	 * Returns the tint color of this fluid.
	 */
	@Override
	public int getColor(World world, BlockPos pos) {
		// Both overloads ignore the world position or stack and return the color given to the
		// constructor.
		return color;
	}

	@Override
	public int getColor(FluidStack stack) {
		return color;
	}
	
	public DiseaseModPissWater(String modid, String name){
		// Uses the fluid's own _still and _flow textures, with _still also used as the overlay,
		// and a color of -1.
		this(modid, name, new ResourceLocation(modid + ":blocks/" + name + "_still"), new ResourceLocation(modid + ":blocks/" + name + "_flow"),
				new ResourceLocation(modid + ":blocks/" + name + "_still"), false, -1);
	}
	
	public DiseaseModPissWater(String modid, String name, int color) {
		// Uses the shared morphine textures with the caller's tint and sets useMorphine, so the
		// written block model points to the morphine texture as well.
		this(modid, name, new ResourceLocation(modid + ":blocks/morphine_still"), new ResourceLocation(modid + ":blocks/morphine_flow"),
				new ResourceLocation(modid + ":blocks/morphine_still"), true, color);
	}

	public void onRegister() {
		
	}
}
