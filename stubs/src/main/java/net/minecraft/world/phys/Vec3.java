// Stand-in, not the engine's code.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
	public static Vec3 m_82512_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }
	public static Vec3 m_82539_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }
	public double m_7096_() { return f_82479_; }
	public double m_7098_() { return f_82480_; }
	public double m_7094_() { return f_82481_; }
	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }
	/**
	 * Uses exact Math.cos and Math.sin; the game's yRot goes through Mth's sine lookup table, so
	 * its results differ slightly.
	 */
	public Vec3 m_82524_(float a) { return new Vec3(f_82479_ * Math.cos(a) + f_82481_ * Math.sin(a), f_82480_, f_82481_ * Math.cos(a) - f_82479_ * Math.sin(a)); }
	public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
	public Vec3 m_82541_() { return m_82553_() < 1.0E-4 ? f_82478_ : m_82490_(1 / m_82553_()); }
	public double m_82557_(Vec3 v) { Vec3 d = m_82546_(v); return d.m_82526_(d); }
	public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
	public Vec3 m_165921_(Vec3 to, double t) { return m_82549_(to.m_82546_(this).m_82490_(t)); }
	public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
	public Vec3 m_82537_(Vec3 v) { return new Vec3(f_82480_ * v.f_82481_ - f_82481_ * v.f_82480_, f_82481_ * v.f_82479_ - f_82479_ * v.f_82481_, f_82479_ * v.f_82480_ - f_82480_ * v.f_82479_); }
	public double m_82553_() { return Math.sqrt(m_82526_(this)); }
	public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }
	public double m_165924_() { return Math.sqrt(m_165925_()); }
}
