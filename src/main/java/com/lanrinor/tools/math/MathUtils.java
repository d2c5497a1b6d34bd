package com.lanrinor.tools.math;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MathUtils {

	/**
	 * The box covering both corner blocks whole.
	 */
	public static AABB createInclusiveBB(BlockPos a, BlockPos b) {
		return new AABB(Math.min(a.m_123341_(), b.m_123341_()), Math.min(a.m_123342_(), b.m_123342_()), Math.min(a.m_123343_(), b.m_123343_()),
				Math.max(a.m_123341_(), b.m_123341_()) + 1, Math.max(a.m_123342_(), b.m_123342_()) + 1, Math.max(a.m_123343_(), b.m_123343_()) + 1);
	}

	public static double RandomBetween(double min, double max) {
		return min + Math.random() * (max - min);
	}

	public static float RandomBetween(float min, float max) {
		return min + (float) Math.random() * (max - min);
	}

	public static float clamp01(float value) {
		return Math.max(0f, Math.min(1f, value));
	}

	/**
	 * The direction of current turned toward target by at most maxDegrees, as a unit vector.
	 */
	public static Vec3 rotateTowards(Vec3 current, Vec3 target, float maxDegrees) {
		Vec3 from = current.m_82541_();
		Vec3 to = target.m_82541_();
		double angle = Math.acos(Math.max(-1, Math.min(1, from.m_82526_(to))));
		double maxAngle = Math.toRadians(maxDegrees);
		if (angle <= maxAngle)
			return to;
		Vec3 axis = from.m_82537_(to);
		if (axis.m_82553_() < 1.0E-6) {
			// opposite directions: any axis at right angles to from will do
			axis = from.m_82537_(new Vec3(0, 1, 0));
			if (axis.m_82553_() < 1.0E-6)
				axis = from.m_82537_(new Vec3(1, 0, 0));
		}
		axis = axis.m_82541_();
		// from is at right angles to axis, so the rotation is from*cos + (axis x from)*sin
		return from.m_82490_(Math.cos(maxAngle)).m_82549_(axis.m_82537_(from).m_82490_(Math.sin(maxAngle)));
	}
}
