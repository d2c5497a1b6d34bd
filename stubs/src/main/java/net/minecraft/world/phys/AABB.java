// Stand-in, not the engine's code.
package net.minecraft.world.phys;

import java.util.*;
import net.minecraft.core.*;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2);
		f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2);
	}
	public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
	public AABB(BlockPos a, BlockPos b) { this(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_()); }
	public double m_82362_() { return f_82291_ - f_82288_; }
	public double m_82376_() { return f_82292_ - f_82289_; }
	public double m_82385_() { return f_82293_ - f_82290_; }
	public double m_82309_() { return (m_82362_() + m_82376_() + m_82385_()) / 3.0; }
	public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }
	public AABB m_82386_(double x, double y, double z) { return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
	public AABB m_82363_(double x, double y, double z) {
		return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
	}
	public AABB m_82369_(Vec3 v) { return m_82363_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public AABB m_82310_(double x, double y, double z) {
		return new AABB(f_82288_ - Math.min(x, 0), f_82289_ - Math.min(y, 0), f_82290_ - Math.min(z, 0), f_82291_ - Math.max(x, 0), f_82292_ - Math.max(y, 0), f_82293_ - Math.max(z, 0));
	}
	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}
	public Optional<Vec3> m_82371_(Vec3 a, Vec3 b) {
		double[] lo = { f_82288_, f_82289_, f_82290_ }, hi = { f_82291_, f_82292_, f_82293_ };
		double[] o = { a.f_82479_, a.f_82480_, a.f_82481_ }, d = { b.f_82479_ - o[0], b.f_82480_ - o[1], b.f_82481_ - o[2] };
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			double u = (lo[i] - o[i]) / d[i], v = (hi[i] - o[i]) / d[i];
			t0 = Math.max(t0, Math.min(u, v));
			t1 = Math.min(t1, Math.max(u, v));
		}
		// A ray starting inside the box yields its start point here, while the game's clip reports
		// no hit.
		return t0 <= t1 ? Optional.of(a.m_165921_(b, t0)) : Optional.empty();
	}
	public boolean m_82390_(Vec3 v) {
		return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_ && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_;
	}
}
