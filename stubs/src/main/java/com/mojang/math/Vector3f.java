// Stand-in, not the engine's code.
package com.mojang.math;
import net.minecraft.world.phys.Vec3;
public class Vector3f {
	public static final Vector3f f_122223_ = new Vector3f(1, 0, 0), f_122225_ = new Vector3f(0, 1, 0), f_122227_ = new Vector3f(0, 0, 1);
	public float x, y, z;
	public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
	public Vector3f(Vec3 v) { this((float) v.f_82479_, (float) v.f_82480_, (float) v.f_82481_); }
	public float m_122239_() { return x; }
	public float m_122260_() { return y; }
	public float m_122269_() { return z; }
	public Quaternion m_122240_(float degrees) {
		double half = Math.toRadians(degrees) / 2;
		float s = (float) Math.sin(half);
		return new Quaternion(x * s, y * s, z * s, (float) Math.cos(half));
	}
}
