package com.lanrinor.particles.types.movers;

import net.minecraft.world.phys.Vec3;

/**
 * Moves a particle around a centre on a sphere of the given radius: it starts at the given angle (degrees) and turns
 * by speed radians a tick about the vertical, while climbing and sinking at half that rate.
 */
public class ParticleSphereOrbitMover {
	private final Vec3 center;
	private final float speed;
	private final double startAngle;
	private final float radius;

	public ParticleSphereOrbitMover(double cx, double cy, double cz, float speed, double startAngleDegrees, float radius) {
		this.center = new Vec3(cx, cy, cz);
		this.speed = speed;
		this.startAngle = Math.toRadians(startAngleDegrees);
		this.radius = radius;
	}

	public Vec3 positionAt(int age) {
		double yaw = startAngle + age * speed;
		double pitch = Math.sin(startAngle + age * speed * 0.5) * Math.PI / 2;
		return center.m_82520_(radius * Math.cos(pitch) * Math.cos(yaw), radius * Math.sin(pitch), radius * Math.cos(pitch) * Math.sin(yaw));
	}
}
