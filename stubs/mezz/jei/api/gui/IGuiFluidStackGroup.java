// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api.gui;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IGuiFluidStackGroup extends IGuiIngredientGroup<FluidStack> {
	void init(int slotIndex, boolean input, int xPosition, int yPosition, int width, int height, int capacityMb,
			boolean showCapacity, @Nullable IDrawable overlay);
}
