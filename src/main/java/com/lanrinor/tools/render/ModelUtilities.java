package com.lanrinor.tools.render;

import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Matrix4f;

/**
 * Model-part maths.
 */
public class ModelUtilities {
	/**
	 * The world position of the pivot of the last part in a parent-to-child chain of an entity standing at origin:
	 * each part's offset (in 1/16 block) and rotation are applied in turn as the renderer does, then model space
	 * (y down, feet at 24/16) is turned into world space, not yet turned by the entity's yaw.
	 */
	public static Vector3f getRelativeWorldPosition(Vector3f origin, ModelPart... chain) {
		Matrix4f m = new Matrix4f();
		for (ModelPart part : chain)
			m.translate(part.f_104200_ / 16f, part.f_104201_ / 16f, part.f_104202_ / 16f).rotateZYX(part.f_104205_, part.f_104204_, part.f_104203_);
		org.joml.Vector3f p = m.transformPosition(new org.joml.Vector3f());
		return new Vector3f(origin.m_122239_() - p.x, origin.m_122260_() + 1.501f - p.y, origin.m_122269_() + p.z);
	}
}
