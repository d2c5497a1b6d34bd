// Stand-in, not the engine's code.
package com.mojang.math;
public class Matrix4f {
	public final org.joml.Matrix4f m;
	public Matrix4f(org.joml.Matrix4f m) { this.m = m; }
}
