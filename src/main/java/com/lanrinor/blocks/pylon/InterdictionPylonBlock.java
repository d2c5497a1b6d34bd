/*
 * Provides a pylon block backed by an InterdictionPylonTile. Each new tile gets this block's in
 * flag and runeword, and ticks for the matching entity type go to the tile's static Tick method.
 * In the m_6810_ override, the tile's RemoveInterdiction is called before the parent's version
 * runs.
 */
package com.lanrinor.blocks.pylon;

import com.lanrinor.api.blocks.PylonBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.InterdictionPylonTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class InterdictionPylonBlock extends PylonBlock {

	/**
	 * It is fixed per block instance, so each value of in needs its own block, and every tile it
	 * creates gets that value.
	 */
	private final boolean in;
	
	public InterdictionPylonBlock(BlockBehaviour.Properties properties, String runeword, boolean in) {
		super(properties, runeword, new BlockPos(0, 1, 0), new BlockPos(0, 2, 0));
		this.in = in;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		// setDirection returns the tile, which is why the call can be chained, and that same
		// object then gets the runeword.
		InterdictionPylonTile pylon = new InterdictionPylonTile(pPos, pState).setDirection(in);
		pylon.setRuneword(this.runeword);
		return pylon;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
		return pBlockEntityType == TileEntityInit.INTERDICTION_PYLON.get() ? (lvl, pos, state, be) -> {
			InterdictionPylonTile.Tick(lvl, pos, state, (InterdictionPylonTile) be);
		} : null;
	}
	
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The tile is looked up and cleaned before the parent call. The instanceof check also
		// skips a null or foreign tile, and removal still goes ahead.
		BlockEntity tile = world.m_7702_(pos);
		if (tile instanceof InterdictionPylonTile) {
			((InterdictionPylonTile) tile).RemoveInterdiction(pos);
		}
		
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
