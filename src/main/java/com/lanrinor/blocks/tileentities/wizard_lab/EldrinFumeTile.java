/*
 * Holds the tile for an eldrin fume block. It stores no data of its own and reports activity from
 * its block state.
 */
package com.lanrinor.blocks.tileentities.wizard_lab;

import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class EldrinFumeTile extends BlockEntity {
	public EldrinFumeTile(BlockPos pos, BlockState state) {
		super(TileEntityInit.ELDRIN_FUME.get(), pos, state);
	}

	public boolean isActive() {
		// The value is read from the current block state each time, so activity changes through
		// state updates, not through this tile.
		return this.m_58900_().m_61143_(BlockStateProperties.f_61443_);
	}
}
