// Stand-in, not the engine's code.
package com.mojang.blaze3d.vertex;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import org.joml.*;
public class PoseStack {
	private final ArrayDeque<Pose> poses = new ArrayDeque<>();
	public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }
	public void m_85836_() { Pose p = poses.getLast(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }
	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }
	public void m_85841_(float x, float y, float z) {
		Pose p = poses.getLast();
		p.pose.scale(x, y, z);
		// Unlike the engine, a uniform negative scale leaves the normal matrix unflipped, and an
		// uneven scale skips the engine's cube-root normalisation.
		if (x != y || y != z)
			p.normal.scale(1 / x, 1 / y, 1 / z);
	}
	public void m_252781_(Quaternionf q) { poses.getLast().pose.rotate(q); poses.getLast().normal.rotate(q); }
	public void m_85845_(Quaternion q) { m_252781_(new Quaternionf(q.i, q.j, q.k, q.r)); }
	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;
		Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
		public Matrix4f m_252922_() { return pose; }
		public Matrix3f m_252943_() { return normal; }
		public com.mojang.math.Matrix4f m_85861_() { return new com.mojang.math.Matrix4f(pose); }
		public com.mojang.math.Matrix3f m_85864_() { return new com.mojang.math.Matrix3f(normal); }
	}
}
