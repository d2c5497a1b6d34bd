package com.lanrinor.api.blocks;

import com.lanrinor.blocks.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A waterloggable block that also takes up the positions at the given offsets from it
 * (for example the two blocks above a three-high pylon): it can only stand where those hold air or water.
 */
public class WaterloggableBlockWithOffset extends WaterloggableBlock {
	protected final BlockPos[] offsets;

	public WaterloggableBlockWithOffset(BlockBehaviour.Properties properties, boolean waterloggedByDefault, BlockPos... offsets) {
		super(properties, waterloggedByDefault);
		this.offsets = offsets;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		for (BlockPos offset : offsets) {
			BlockState other = level.m_8055_(pos.m_121955_(offset));
			if (!other.m_60795_() && !other.m_60713_(Blocks.f_49990_))
				return false;
		}
		return true;
	}

	// The offset positions hold filler blocks, which take their shapes from getOffsetShape.
	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		for (BlockPos offset : offsets)
			level.m_7731_(pos.m_121955_(offset), BlockInit.EMPTY_FILLER_BLOCK.get().m_49966_(), 3);
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (newState.m_60734_() != this)
			for (BlockPos offset : offsets)
				if (level.m_8055_(pos.m_121955_(offset)).m_60734_() == BlockInit.EMPTY_FILLER_BLOCK.get())
					level.m_7471_(pos.m_121955_(offset), false);
		super.m_6810_(state, level, pos, newState, moving);
	}

	/**
	 * The shape at one offset position; delta is the offset from this block, state this block's state.
	 */
	public VoxelShape getOffsetShape(BlockPos delta, BlockState state, BlockPos parentPos, BlockGetter level, CollisionContext context) {
		return Shapes.m_83144_();
	}
}
