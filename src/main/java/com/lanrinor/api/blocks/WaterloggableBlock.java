/*
 * Adds the waterlogged property to a block. The default state takes the constructor's flag, and
 * placement sets the flag from whether the fluid at the position is water. A waterlogged state
 * reports water as its fluid. Each neighbour update of a waterlogged state schedules a water tick
 * at the position, using water's own tick delay.
 */
package com.lanrinor.api.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * A block that can stand in water (the WATERLOGGED property). The flag is the value of
 * WATERLOGGED in the default state; placement sets it from the fluid at the position.
 */
public class WaterloggableBlock extends Block implements SimpleWaterloggedBlock {
	public WaterloggableBlock(BlockBehaviour.Properties properties, boolean waterloggedByDefault) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61362_, waterloggedByDefault));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Subclasses that add properties must call super here so that this property stays defined,
		// as PylonBlock does.
		builder.m_61104_(BlockStateProperties.f_61362_);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// This starts from the default state, so any property a subclass adds gets its default
		// value, and the subclass sets its own after calling this.
		return this.m_49966_().m_61124_(BlockStateProperties.f_61362_, water);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(BlockStateProperties.f_61362_))
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}
}
