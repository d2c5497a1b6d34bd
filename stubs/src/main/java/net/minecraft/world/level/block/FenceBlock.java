// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class FenceBlock extends Block {
	private static final VoxelShape POST = Block.m_49796_(6, 0, 6, 10, 24, 10);
	public FenceBlock(Properties properties) { super(properties); }
	/**
	 * Only waterlogged is added; the game's fence also has the four side-connection properties.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61362_); }
	public VoxelShape m_5939_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return POST; }
	public FluidState m_5888_(BlockState s) { return s.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76145_() : super.m_5888_(s); }
	public boolean collisionExtendsVertically(BlockState s, BlockGetter l, BlockPos p, Entity e) { return true; }
}
