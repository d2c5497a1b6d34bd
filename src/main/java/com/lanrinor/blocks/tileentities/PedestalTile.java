/*
 * Holds the block entity behind PedestalBlock: an inventory tile of the registered PEDESTAL type.
 */
package com.lanrinor.blocks.tileentities;

import com.lanrinor.api.blocks.tile.TileEntityWithInventory;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

// One slot: the item lying on the pedestal.
public class PedestalTile extends TileEntityWithInventory {
	public PedestalTile(BlockPos pos, BlockState state) {
		// The 1 passed to the parent is the size of the single slot, index 0, that PedestalBlock
		// reads and writes.
		super(TileEntityInit.PEDESTAL.get(), pos, state, 1);
	}
}
