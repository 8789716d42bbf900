// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup extends IGuiIngredientGroup<ItemStack> {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
