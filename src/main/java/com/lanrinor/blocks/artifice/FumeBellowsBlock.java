/*
 * A horizontally facing block that keeps two flags, FUME_RIGHT and FUME_LEFT, showing whether an
 * eldrin fume stands beside it on each side. Placement sets the facing and the flags. Every
 * neighbour update recomputes both flags, so they follow fumes being placed or removed. Its look
 * is drawn by its block entity rather than a block model.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.blocks.tileentities.wizard_lab.FumeBellowsTile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FumeBellowsBlock extends Block implements EntityBlock {
	public static final BooleanProperty FUME_RIGHT = BooleanProperty.m_61465_("fume_right");
	public static final BooleanProperty FUME_LEFT = BooleanProperty.m_61465_("fume_left");

	public FumeBellowsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(2f).m_60955_());
		// Faces north with no fumes until placement works them out.
		this.m_49959_(this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).m_61124_(FUME_RIGHT, false).m_61124_(FUME_LEFT, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HorizontalDirectionalBlock.f_54117_, FUME_RIGHT, FUME_LEFT);
	}

	// A fume is on the right when the clockwise neighbour is an eldrin fume, on the left for the counter-clockwise one.
	private static BlockState withFumes(BlockState state, LevelAccessor level, BlockPos pos) {
		Direction facing = state.m_61143_(HorizontalDirectionalBlock.f_54117_);
		// For facing NORTH, clockwise is EAST and counter-clockwise is WEST. So FUME_RIGHT tests
		// the east neighbour and FUME_LEFT tests the west one.
		return state.m_61124_(FUME_RIGHT, level.m_8055_(pos.m_121945_(facing.m_122427_())).m_60734_() instanceof EldrinFumeBlock)
				.m_61124_(FUME_LEFT, level.m_8055_(pos.m_121945_(facing.m_122428_())).m_60734_() instanceof EldrinFumeBlock);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces opposite the placer's horizontal look, so its front turns toward the player.
		return withFumes(this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, context.m_8125_().m_122424_()), context.m_43725_(), context.m_8083_());
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Ignores which neighbour changed and checks both sides every time.
		return withFumes(state, level, pos);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FumeBellowsTile(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Uses the animated entity-block render shape, so the normal block model is skipped.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}
}
