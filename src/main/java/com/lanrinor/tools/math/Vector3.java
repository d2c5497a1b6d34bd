/*
 * Immutable triple of double coordinates, set once in the constructor.
 */
package com.lanrinor.tools.math;

public class Vector3 {
	public final double x;
	public final double y;
	public final double z;

	public Vector3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
