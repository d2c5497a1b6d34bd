// Stand-in, not the engine's code.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.ticks.*;

public interface LevelAccessor extends LevelReader {
	boolean m_7731_(BlockPos p, BlockState s, int flags);
	LevelTicks<Block> m_183326_();
	void m_186464_(BlockPos p, Block block, int delay, TickPriority priority);
	/**
	 * Fluid ticks are dropped, though the engine schedules them.
	 */
	default void m_186469_(BlockPos p, Fluid fluid, int delay) {}
}
