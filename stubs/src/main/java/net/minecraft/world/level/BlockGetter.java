// Stand-in, not the engine's code.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public interface BlockGetter {
	BlockState m_8055_(BlockPos p);
	BlockEntity m_7702_(BlockPos p);
	default FluidState m_6425_(BlockPos p) { return m_8055_(p).m_60819_(); }
	/**
	 * Samples the ray every sixteenth of a block and ignores fluids, unlike the engine's exact
	 * block-by-block trace.
	 */
	default BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
		int n = (int) Math.ceil(to.m_82554_(from) * 16) + 1;
		for (int i = 0; i <= n; i++) {
			Vec3 p = from.m_165921_(to, (double) i / n);
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			BlockState s = m_8055_(pos);
			if (s.m_60795_()) continue;
			for (AABB b : ctx.m_45694_(s, this, pos).m_83299_()) {
				AABB w = b.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
				Optional<Vec3> hit = w.m_82371_(from, to);
				if (hit.isEmpty()) continue;
				Vec3 h = hit.get();
				Direction face = h.f_82480_ >= w.f_82292_ - 1e-7 ? Direction.UP : h.f_82480_ <= w.f_82289_ + 1e-7 ? Direction.DOWN : h.f_82479_ <= w.f_82288_ + 1e-7 ? Direction.WEST
						: h.f_82479_ >= w.f_82291_ - 1e-7 ? Direction.EAST : h.f_82481_ <= w.f_82290_ + 1e-7 ? Direction.NORTH : Direction.SOUTH;
				return new BlockHitResult(h, face, pos, false);
			}
		}
		// A miss always faces UP here.
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}
}
