// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/** The layout of one shown recipe; its groups record what init and set receive, by slot id. */
public class RecipeLayout implements IRecipeLayout {
	public final IRecipeWrapper wrapper;
	public final ItemGroup items = new ItemGroup();
	public final FluidGroup fluids = new FluidGroup();

	public RecipeLayout(IRecipeWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public IGuiItemStackGroup getItemStacks() {
		return items;
	}

	@Override
	public IGuiFluidStackGroup getFluidStacks() {
		return fluids;
	}

	public static class Slot<T> {
		public boolean input;
		public int x, y, capacity;
		/** What set gave for this slot; empty until then. */
		public List<T> shown = new ArrayList<>();
	}

	public static class Group<T> {
		public final Map<Integer, Slot<T>> slots = new TreeMap<>();

		protected Slot<T> add(int slotIndex, boolean input, int x, int y) {
			Slot<T> s = new Slot<>();
			s.input = input;
			s.x = x;
			s.y = y;
			slots.put(slotIndex, s);
			return s;
		}

		public void set(int slotIndex, List<T> ingredients) {
			slots.get(slotIndex).shown = new ArrayList<>(ingredients);
		}
	}

	public static class ItemGroup extends Group<ItemStack> implements IGuiItemStackGroup {
		@Override
		public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
			add(slotIndex, input, xPosition, yPosition);
		}
	}

	public static class FluidGroup extends Group<FluidStack> implements IGuiFluidStackGroup {
		@Override
		public void init(int slotIndex, boolean input, int xPosition, int yPosition, int width, int height,
				int capacityMb, boolean showCapacity, IDrawable overlay) {
			// Width, height, showCapacity and overlay are ignored here, so only position, input
			// flag and capacity are kept; JEI uses them to size the tank and draw its overlay.
			add(slotIndex, input, xPosition, yPosition).capacity = capacityMb;
		}
	}
}
