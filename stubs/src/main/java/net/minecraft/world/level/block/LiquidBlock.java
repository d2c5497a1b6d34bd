// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class LiquidBlock extends Block {
	public static final IntegerProperty f_54688_ = BlockStateProperties.f_61422_;
	public static final VoxelShape f_54690_ = Block.m_49796_(0, 0, 0, 16, 8, 16);
	private final Fluid fluid;
	public LiquidBlock(Fluid fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
		m_49959_(m_49966_().m_61124_(f_54688_, 0));
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54688_); }
	public FluidState m_5888_(BlockState state) {
		int level = state.m_61143_(f_54688_);
		// No falling flag exists here, while the game marks levels 8 to 15 as falling.
		return new FluidState(fluid, level >= 8 ? 8 : 8 - level, level == 0);
	}
	public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83040_(); }
}
