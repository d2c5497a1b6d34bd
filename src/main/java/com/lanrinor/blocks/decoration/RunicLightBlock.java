/*
 * Places a wall-style light whose state holds a horizontal facing and the boolean f_61443_. It
 * keeps that boolean equal to the level's m_276867_ query for its own position, both when placed
 * and whenever a neighbour changes. The light function given to the parent reads the same boolean,
 * so the block state alone decides the brightness. Each instance creates a RunicLightTile that
 * carries its runeword and, for torch variants, the torch setting.
 */
package com.lanrinor.blocks.decoration;

import com.lanrinor.blocks.tileentities.RunicLightTile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

// A redstone signal turns the light off: LIT then holds "powered", and the rune fades out.
public class RunicLightBlock extends Block implements EntityBlock {
	/**
	 * Only passed on to each tile built in m_142194_; the block never reads it otherwise.
	 */
	private final String runeword;
	private final boolean torch;

	public RunicLightBlock(String runeword, boolean torch) {
		// The lambda gives 0 for states with f_61443_ set and 15 for all others, so flipping that
		// flag in m_6861_ is what switches the light.
		super(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_().m_60910_().m_60953_(s -> s.m_61143_(BlockStateProperties.f_61443_) ? 0 : 15));
		this.runeword = runeword;
		this.torch = torch;
		this.m_49959_(this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.f_61443_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be added here, or the m_61124_ calls in the constructor and in
		// m_5573_ would set a property the state does not have.
		builder.m_61104_(HorizontalDirectionalBlock.f_54117_, BlockStateProperties.f_61443_);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The flag comes from the same level query as in m_6861_, so a light placed on an already
		// powered spot starts dark without waiting for a neighbour update.
		return this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, context.m_8125_().m_122424_())
				.m_61124_(BlockStateProperties.f_61443_, context.m_43725_().m_276867_(context.m_8083_()));
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
		boolean powered = level.m_276867_(pos);
		// Writing only on a change avoids setting the same state again on every neighbour event
		// that leaves the signal as it was.
		if (powered != state.m_61143_(BlockStateProperties.f_61443_))
			level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, powered), 3);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		RunicLightTile tile = new RunicLightTile(pos, state).setRuneword(runeword);
		// setRuneword returns the tile, which lets the torch choice be applied to the same object
		// afterwards.
		return torch ? tile.setTorch() : tile;
	}
}
