/*
 * Gives filler blocks the outline of the base block they belong to. It walks down through a column
 * of fillers, finds the first other block, and asks that block for its shape at the filler's
 * height.
 */
package com.lanrinor.blocks.utility;

import com.lanrinor.api.blocks.WaterloggableBlockWithOffset;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

// Fills the upper part of a taller block; its shape is the one the block below the fillers gives its offset.
public class EmptyFillerBlock extends Block {
	public EmptyFillerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		int dy = 1;
		while (level.m_8055_(pos.m_7918_(0, -dy, 0)).m_60734_() == this)
			dy++;
		BlockPos parentPos = pos.m_7918_(0, -dy, 0);
		BlockState parent = level.m_8055_(parentPos);
		if (parent.m_60734_() instanceof WaterloggableBlockWithOffset block)
			return block.getOffsetShape(new BlockPos(0, dy, 0), parent, parentPos, level, context);
		return Shapes.m_83144_();
	}
}
