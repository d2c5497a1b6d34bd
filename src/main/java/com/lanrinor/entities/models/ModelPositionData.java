package com.lanrinor.entities.models;

import com.lanrinor.tools.math.Vector3;

import java.util.ArrayList;

import net.minecraft.client.model.geom.ModelPart;

/**
 * A pose: target rotations for a set of model parts, eased in from the rotations they had when startLerp was called.
 * Targets are kept in radians; the Vector3 overload converts its components from degrees, but a component equal to
 * the part's current rotation is that rotation (as the poses pass it) and is kept as it is.
 */
public class ModelPositionData {
	private final ArrayList<Entry> entries = new ArrayList<>();

	private static class Entry {
		final ModelPart part;
		final float[] target;
		final float[] start = new float[3];

		Entry(ModelPart part, float x, float y, float z) {
			this.part = part;
			this.target = new float[] { x, y, z };
		}
	}

	public void addPositionDegrees(ModelPart part) {
		entries.add(new Entry(part, part.f_104203_, part.f_104204_, part.f_104205_));
	}

	public void addPositionDegrees(ModelPart part, Vector3 degrees) {
		entries.add(new Entry(part, (float) Math.toRadians(degrees.x), radians(degrees.y, part.f_104204_), radians(degrees.z, part.f_104205_)));
	}

	private static float radians(double degrees, float current) {
		return degrees == current ? current : (float) Math.toRadians(degrees);
	}

	public void startLerp() {
		for (Entry e : entries) {
			e.start[0] = e.part.f_104203_;
			e.start[1] = e.part.f_104204_;
			e.start[2] = e.part.f_104205_;
		}
	}

	public void lerpRotations(float pct) {
		for (Entry e : entries) {
			e.part.f_104203_ = e.start[0] + (e.target[0] - e.start[0]) * pct;
			e.part.f_104204_ = e.start[1] + (e.target[1] - e.start[1]) * pct;
			e.part.f_104205_ = e.start[2] + (e.target[2] - e.start[2]) * pct;
		}
	}
}
