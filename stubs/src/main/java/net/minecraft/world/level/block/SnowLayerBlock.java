// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SnowLayerBlock extends Block {
	public static final IntegerProperty f_56581_ = BlockStateProperties.f_61417_;
	public SnowLayerBlock(Properties properties) {
		super(properties);
		m_49959_(m_49966_().m_61124_(f_56581_, 1));
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_56581_); }
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockState below = level.m_8055_(pos.m_7495_());
		return !below.m_60713_(Blocks.f_50126_) && below.m_60783_(level, pos.m_7495_(), Direction.UP);
	}
}
