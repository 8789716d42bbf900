// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A kind of fluid: its name, textures and tint. */
public class Fluid {
	protected final String fluidName;
	protected String unlocalizedName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;
	protected final ResourceLocation overlay;
	protected int color = 0xFFFFFFFF;
	protected Block block = null;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this(fluidName, still, flowing, null);
	}

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing, @Nullable ResourceLocation overlay) {
		this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
		this.unlocalizedName = fluidName;
		this.still = still;
		this.flowing = flowing;
		this.overlay = overlay;
	}

	public final String getName() {
		return fluidName;
	}

	public ResourceLocation getStill() {
		return still;
	}

	public ResourceLocation getFlowing() {
		return flowing;
	}

	public Fluid setUnlocalizedName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "fluid." + unlocalizedName;
	}

	/** No language table here: the name is the translation key. */
	public String getLocalizedName(FluidStack stack) {
		return getUnlocalizedName();
	}

	public Fluid setColor(int color) {
		this.color = color;
		return this;
	}

	public int getColor() {
		return color;
	}

	public int getColor(FluidStack stack) {
		return getColor();
	}

	public int getColor(World world, BlockPos pos) {
		return getColor();
	}

	public Fluid setBlock(Block block) {
		this.block = block;
		return this;
	}

	@Nullable
	public Block getBlock() {
		return block;
	}

	@Override
	public String toString() {
		return "Fluid{" + fluidName + "}";
	}
}
