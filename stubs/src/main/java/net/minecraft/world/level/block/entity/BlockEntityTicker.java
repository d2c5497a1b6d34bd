// Stand-in, not the engine's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface BlockEntityTicker<T extends BlockEntity> {
	void m_155252_(Level l, BlockPos p, BlockState s, T be);
}
