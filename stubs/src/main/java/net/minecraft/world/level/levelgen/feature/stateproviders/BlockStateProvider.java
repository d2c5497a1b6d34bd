// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/**
 * Abstract in the game; here it holds one fixed state.
 */
public class BlockStateProvider {
	public final BlockState state;
	private BlockStateProvider(BlockState state) { this.state = state; }
	public static BlockStateProvider m_191382_(Block b) { return new BlockStateProvider(b.m_49966_()); }
}
