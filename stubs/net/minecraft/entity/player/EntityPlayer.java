// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase {
	// inventory
	public InventoryPlayer field_71071_by;
	// openContainer: the container of the open GUI, or null
	public Container field_71070_bA;

	public EntityPlayer(World worldIn) {
		super(worldIn);
		this.field_71071_by = new InventoryPlayer();
	}

	// getHeldItem: the hand holds the inventory's first stack
	public ItemStack func_184586_b(EnumHand hand) {
		return field_71071_by.func_70301_a(0);
	}

	// setHeldItem
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		field_71071_by.func_70299_a(0, stack);
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}
}
