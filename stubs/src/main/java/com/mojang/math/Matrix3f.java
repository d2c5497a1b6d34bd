// Stand-in, not the engine's code.
package com.mojang.math;
public class Matrix3f {
	public final org.joml.Matrix3f m;
	public Matrix3f(org.joml.Matrix3f m) { this.m = m; }
}
