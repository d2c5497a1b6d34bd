/*
 * Provides a pylon block whose block entity is a LightPylonTile. Creating a tile copies the
 * block's runeword onto it. The ticker hook sends ticks for the matching entity type to
 * LightPylonTile's static Tick method and gives no ticker for any other type.
 */
package com.lanrinor.blocks.pylon;

import com.lanrinor.api.blocks.PylonBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.LightPylonTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LightPylonBlock extends PylonBlock {

	public LightPylonBlock(BlockBehaviour.Properties properties, String runeword) {
		// Both offsets sit directly above the base, at heights one and two.
		super(properties, runeword, new BlockPos(0, 1, 0), new BlockPos(0, 2, 0));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		LightPylonTile pylon = new LightPylonTile(pPos, pState);
		// The runeword is set right after construction, so the tile is returned with it already in
		// place.
		pylon.setRuneword(this.runeword);
		return pylon;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
		// The cast inside the lambda holds only because of the entity-type comparison before it;
		// any other type gets null.
		return pBlockEntityType == TileEntityInit.LIGHT_PYLON.get() ? (lvl, pos, state, be) -> {
			LightPylonTile.Tick(lvl, pos, state, (LightPylonTile) be);
		} : null;
	}
}
