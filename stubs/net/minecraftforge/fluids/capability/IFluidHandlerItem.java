// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

/** The fluid handler of an item; getContainer gives the item as it is after filling or draining. */
public interface IFluidHandlerItem extends IFluidHandler {
	ItemStack getContainer();
}
