// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
	public static final DirectionProperty f_54117_ = BlockStateProperties.f_61374_;
	protected HorizontalDirectionalBlock(Properties properties) { super(properties); }
}
