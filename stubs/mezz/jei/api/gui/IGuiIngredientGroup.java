// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api.gui;

import java.util.List;

public interface IGuiIngredientGroup<T> {
	void set(int slotIndex, List<T> ingredients);
}
