/*
 * Provides a pylon block whose block entity is a ManaPylonTile. Each newly created tile receives
 * the block's runeword, and the ticker hook passes ticks for the matching entity type to
 * ManaPylonTile's static Tick method.
 */
package com.lanrinor.blocks.pylon;

import com.lanrinor.api.blocks.PylonBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.ManaPylonTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ManaPylonBlock extends PylonBlock {

	public ManaPylonBlock(BlockBehaviour.Properties properties, String runeword) {
		// The offsets (0,1,0) and (0,2,0) place the pylon's other positions one and two blocks
		// straight up.
		super(properties, runeword, new BlockPos(0, 1, 0), new BlockPos(0, 2, 0));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		ManaPylonTile pylon = new ManaPylonTile(pPos, pState);
		// The tile takes its runeword from this block instance, so every tile this block makes
		// shares one runeword.
		pylon.setRuneword(this.runeword);
		return pylon;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
		// Any other entity type gets null, so no ticker runs; the comparison is what keeps the
		// cast in the lambda valid.
		return pBlockEntityType == TileEntityInit.MANA_PYLON.get() ? (lvl, pos, state, be) -> {
			ManaPylonTile.Tick(lvl, pos, state, (ManaPylonTile) be);
		} : null;
	}
}
