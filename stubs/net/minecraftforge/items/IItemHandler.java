// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.items;

/** The type of the item handler capability; ItemStackHandler is the one kind here. */
public interface IItemHandler {
}
