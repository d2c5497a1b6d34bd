/*
 * Provides a waterloggable pylon with offset positions one and two blocks above its base and a
 * horizontal FACING property. FACING is added to the state definition and set on placement. Both
 * shape methods reduce the facing to a choice between an east/west box and a north/south box, and
 * the box gets narrower at each offset.
 */
package com.lanrinor.blocks.pylon;

import com.lanrinor.api.blocks.WaterloggableBlockWithOffset;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InertPylonBlock extends WaterloggableBlockWithOffset {
	
	/**
	 * FACING is reused from HorizontalDirectionalBlock, so it takes only horizontal directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	
	/**
	 * The WE box spans 4 to 12 on the first axis and 0 to 16 on the third; NS swaps those two
	 * ranges, so the base is 8 thick and 16 long.
	 */
	private static final VoxelShape MAIN_WE = Block.m_49796_(4d, 0d, 0d, 12d, 16d, 16d);
	private static final VoxelShape MAIN_NS = Block.m_49796_(0d, 0d, 4d, 16d, 16d, 12d);
	
	/**
	 * At the first offset the thickness drops to 6 (5 to 11), while the length stays 16.
	 */
	private static final VoxelShape OFFSET_1_WE = Block.m_49796_(5d, 0d, 0d, 11d, 16d, 16d);
	private static final VoxelShape OFFSET_1_NS = Block.m_49796_(0d, 0d, 5d, 16d, 16d, 11d);
	
	/**
	 * At the second offset it is 6 thick and shortened to 12 (2 to 14).
	 */
	private static final VoxelShape OFFSET_2_WE = Block.m_49796_(5d, 0d, 2d, 11d, 16d, 14d);
	private static final VoxelShape OFFSET_2_NS = Block.m_49796_(2d, 0d, 5d, 14d, 16d, 11d);
	
	public InertPylonBlock(BlockBehaviour.Properties pProperties) {
		// The two upward offsets, together with the false flag, go to the parent.
		super(pProperties, false, new BlockPos(0, 1, 0), new BlockPos(0, 2, 0));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The parent runs first so that any properties it registers stay next to FACING.
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}
	
	@Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Keeps every value from the parent's placement state and overrides only FACING.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
    }
	
	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		final Direction facing = pState.m_61143_(FACING);
		// Only EAST and WEST count as sideways; NORTH and SOUTH get the NS boxes.
		final boolean sideways = facing == Direction.EAST || facing == Direction.WEST;
		return sideways ? MAIN_WE : MAIN_NS;
	}
	
	@Override
	public VoxelShape getOffsetShape(BlockPos delta, BlockState state, BlockPos parentPos, BlockGetter pLevel, CollisionContext pContext) {
		final Direction facing = state.m_61143_(FACING);
		final boolean sideways = facing == Direction.EAST || facing == Direction.WEST;
		// The cases 1 and 2 match the nonzero coordinate of the two constructor offsets, so a
		// WEST-facing pylon at delta (0,2,0) gets OFFSET_2_WE; any other value falls to the
		// default shape.
		switch (delta.m_123342_()) {
		case 1:
			return sideways ? OFFSET_1_WE : OFFSET_1_NS;
		case 2:
			return sideways ? OFFSET_2_WE : OFFSET_2_NS;
		default:
			return Shapes.m_83144_();
		}
	}
}
