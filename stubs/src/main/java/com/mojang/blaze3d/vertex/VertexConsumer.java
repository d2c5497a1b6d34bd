// Stand-in, not the engine's code.
package com.mojang.blaze3d.vertex;
import net.minecraft.client.renderer.block.model.BakedQuad;
import org.joml.*;
public interface VertexConsumer {
	default VertexConsumer m_5483_(double x, double y, double z) { return this; }
	default VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
	default VertexConsumer m_7421_(float u, float v) { return this; }
	default VertexConsumer m_7122_(int u, int v) { return this; }
	default VertexConsumer m_7120_(int u, int v) { return this; }
	default VertexConsumer m_5601_(float x, float y, float z) { return this; }
	void m_5752_();
	default VertexConsumer m_85950_(float r, float g, float b, float a) { return m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)); }
	default VertexConsumer m_86008_(int overlay) { return m_7122_(overlay & 0xFFFF, overlay >> 16 & 0xFFFF); }
	default VertexConsumer m_85969_(int light) { return m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF); }
	default VertexConsumer m_252986_(org.joml.Matrix4f m, float x, float y, float z) {
		Vector4f v = m.transform(new Vector4f(x, y, z, 1));
		return m_5483_(v.x, v.y, v.z);
	}
	default VertexConsumer m_252939_(org.joml.Matrix3f m, float x, float y, float z) {
		Vector3f v = m.transform(new Vector3f(x, y, z));
		return m_5601_(v.x, v.y, v.z);
	}
	default VertexConsumer m_85982_(com.mojang.math.Matrix4f m, float x, float y, float z) { return m_252986_(m.m, x, y, z); }
	default VertexConsumer m_85977_(com.mojang.math.Matrix3f m, float x, float y, float z) { return m_252939_(m.m, x, y, z); }
	/**
	 * Unlike the engine, each corner gets texture (0, 0), alpha 1 and an up normal (0, 1, 0)
	 * instead of the quad's own UVs and face normal.
	 */
	default void m_85987_(PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, int light, int overlay) {
		float[] corners = quad.corners;
		for (int i = 0; i < 12; i += 3)
			m_252986_(pose.m_252922_(), corners[i], corners[i + 1], corners[i + 2]).m_85950_(r, g, b, 1).m_7421_(0, 0).m_86008_(overlay).m_85969_(light)
					.m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
	}
}
