// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The item of a block; constructing it makes Item.func_150898_a(block) give it. */
public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    /**
     * onItemUse: a player right-clicks the side facing of the block at pos with this item; the block
     * goes there, or next to it on that side when pos is taken, if canPlaceBlockAt allows.
     */
    public boolean func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (worldIn.func_180495_p(pos).func_177230_c().getMaterial().isSolid()) pos = pos.func_177972_a(facing);
        if (!block.func_176196_c(worldIn, pos)) return false;
        worldIn.func_175656_a(pos, block.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player, hand));
        block.func_180633_a(worldIn, pos, worldIn.func_180495_p(pos), player, stack);
        stack.func_190918_g(1);
        return true;
    }
}
