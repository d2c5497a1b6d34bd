// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	protected NodeEvaluator f_26508_;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
		// The finder is discarded and the node cap fixed; the game keeps it, capped at follow
		// range times 16.
		m_5532_(768);
	}

	protected abstract PathFinder m_5532_(int maxVisitedNodes);

	private Vec3 target;
	private double speed;

	// no path finding: the mob walks straight at the target, a quarter block a tick at speed 1
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean m_26571_() { return target == null; }
	public void m_26573_() { target = null; }

	public void m_7638_() {
		if (target == null)
			return;
		Vec3 to = target.m_82546_(f_26494_.m_20182_());
		if (to.m_82553_() <= 0.25 * speed) {
			f_26494_.m_146884_(target);
			target = null;
		} else { f_26494_.m_146884_(f_26494_.m_20182_().m_82549_(to.m_82541_().m_82490_(0.25 * speed))); }
	}

	public boolean m_6342_(BlockPos pos) {
		BlockPos below = pos.m_7495_();
		return f_26495_.m_8055_(below).m_60783_(f_26495_, below, Direction.UP);
	}
}
