/*
 * Provides a pylon block whose block entity is a RechargePylonTile. A new tile gets the block's
 * runeword when it is created. The ticker hook routes ticks for the matching entity type to
 * RechargePylonTile's static Tick method and returns null for other types.
 */
package com.lanrinor.blocks.pylon;

import com.lanrinor.api.blocks.PylonBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.RechargePylonTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RechargePylonBlock extends PylonBlock {

	public RechargePylonBlock(BlockBehaviour.Properties properties, String runeword) {
		// The two offsets passed up are one and two blocks directly above the base position.
		super(properties, runeword, new BlockPos(0, 1, 0), new BlockPos(0, 2, 0));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		RechargePylonTile pylon = new RechargePylonTile(pPos, pState);
		// The runeword is copied in before the tile is returned, so the caller never sees a tile
		// without it.
		pylon.setRuneword(this.runeword);
		return pylon;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
		// The cast inside the lambda depends on the entity-type check; any other type gets null,
		// so no ticker runs for it.
		return pBlockEntityType == TileEntityInit.RECHARGE_PYLON.get() ? (lvl, pos, state, be) -> {
			RechargePylonTile.Tick(lvl, pos, state, (RechargePylonTile) be);
		} : null;
	}
}
