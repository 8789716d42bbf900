// Stand-in of the host (Minecraft 1.12.2 / Forge) for building and testing MachineLib; not the host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/**
 * Keeps block states and tile entities by position and calls the hooks of the blocks and tiles
 * the way the game does when a block changes.
 */
public class World implements IBlockAccess {
	// isRemote
	public final boolean field_72995_K;
	/** Dropped item entities, in the order they were spawned. */
	public final List<EntityItem> droppedItems = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new LinkedHashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
	private final Chunk chunk = new Chunk();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	// getChunkFromBlockCoords
	public Chunk func_175726_f(BlockPos pos) {
		return chunk;
	}

	// setBlockState: the old block's breakBlock, the tile kept or removed as shouldRefresh says,
	// the new block's tile, then onBlockAdded. Flags (neighbour updates, client sync) have no
	// effect here.
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		IBlockState old = func_180495_p(pos);
		if (old == newState) {
			return false;
		}
		Block oldBlock = old.func_177230_c();
		Block newBlock = newState.func_177230_c();
		if (newBlock instanceof BlockAir) {
			states.remove(pos);
		} else {
			states.put(pos, newState);
		}
		if (oldBlock != newBlock && !field_72995_K) {
			oldBlock.func_180663_b(this, pos, old);
		}
		TileEntity te = tiles.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, newState)) {
			func_175713_t(pos);
		}
		if (func_180495_p(pos) != newState) {
			return true; // breakBlock changed the block again
		}
		if (newBlock.hasTileEntity(newState) && tiles.get(pos) == null) {
			TileEntity created = newBlock.createTileEntity(this, newState);
			if (created != null) {
				func_175690_a(pos, created);
			}
		}
		if (oldBlock != newBlock && !field_72995_K) {
			newBlock.func_176213_c(this, pos, newState);
		}
		return true;
	}

	// setBlockState with flag 3
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	// setBlockToAir
	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	// destroyBlock: drops the block's items when asked, then clears the place
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() instanceof BlockAir) {
			return false;
		}
		if (dropBlock) {
			state.func_177230_c().func_176226_b(this, pos, state, 0);
		}
		return func_175698_g(pos);
	}

	// setTileEntity: replaces (and invalidates) the tile at pos
	public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
		TileEntity old = tiles.remove(pos);
		if (old != null && old != te) {
			old.func_145843_s();
		}
		if (te != null) {
			te.func_145834_a(this);
			te.func_174878_a(pos);
			te.func_145829_t();
			tiles.put(pos, te);
		}
	}

	// removeTileEntity
	public void func_175713_t(BlockPos pos) {
		TileEntity old = tiles.remove(pos);
		if (old != null) {
			old.func_145843_s();
		}
	}

	// spawnEntity
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (entity instanceof EntityItem) {
			droppedItems.add((EntityItem) entity);
		}
		return true;
	}

	/** Stand-in helper: one game tick of every ITickable tile. */
	public void tick() {
		for (TileEntity te : new ArrayList<>(tiles.values())) {
			if (te instanceof ITickable && !te.func_145837_r() && tiles.get(te.func_174877_v()) == te) {
				((ITickable) te).func_73660_a();
			}
		}
	}

	/** Stand-in helper: n ticks. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			tick();
		}
	}
}
