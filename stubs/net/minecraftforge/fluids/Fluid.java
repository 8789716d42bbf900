// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A kind of fluid: its name, textures and tint. */
public class Fluid {
	protected final String fluidName;
	private String unlocalizedName;
	private final ResourceLocation still;
	private final ResourceLocation flowing;
	protected int color = 0xFFFFFFFF;
	private Block block;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName;
		this.unlocalizedName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

	/** The overlay texture is not kept: nothing draws here. */
	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing, @Nullable ResourceLocation overlay) {
		this(fluidName, still, flowing);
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

	/** No language table here: the key is the name. */
	public String getLocalizedName(FluidStack stack) {
		return "fluid." + unlocalizedName;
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

	public void setBlock(Block block) {
		this.block = block;
	}

	@Nullable
	public Block getBlock() {
		return block;
	}
}
