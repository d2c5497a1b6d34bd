// Stand-in, not the engine's code.
package com.mojang.math;
public class Quaternion {
	public final float i, j, k, r;
	public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }
	public float m_80150_() { return j; }
	public float m_80156_() { return r; }
}
