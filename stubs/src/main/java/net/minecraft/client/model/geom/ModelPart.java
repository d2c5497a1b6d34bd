// Stand-in, not the engine's code.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Quaternionf;
public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
	public ModelPart m_171324_(String name) {
		// Null cubes make missing children on demand; the game always throws.
		if (!children.containsKey(name) && cubes != null)
			throw new NoSuchElementException("Can't find part " + name);
		return children.computeIfAbsent(name, n -> new ModelPart(null, new HashMap<>()));
	}
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.x; f_104201_ = pose.y; f_104202_ = pose.z; f_104203_ = pose.xRot; f_104204_ = pose.yRot; f_104205_ = pose.zRot;
	}
	public void m_104299_(PoseStack pose) {
		pose.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
		pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
	}
	public void m_104301_(PoseStack pose, VertexConsumer vc, int light, int overlay) { m_104306_(pose, vc, light, overlay, 1, 1, 1, 1); }
	public void m_104306_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_)
			return;
		pose.m_85836_();
		m_104299_(pose);
		PoseStack.Pose last = pose.m_85850_();
		for (float[] c : cubes == null ? List.<float[]>of() : cubes)
			for (int i = 0; i < 24; i++) {
				int corner = "013246750451237602641573".charAt(i) - '0';
				// Every vertex gets UV 0,0 and an upward normal; the game gives each face its own.
				vc.m_252986_(last.m_252922_(), (c[0] + ((corner & 1) == 0 ? -c[6] : c[3] + c[6])) / 16, (c[1] + ((corner & 2) == 0 ? -c[6] : c[4] + c[6])) / 16,
						(c[2] + ((corner & 4) == 0 ? -c[6] : c[5] + c[6])) / 16).m_85950_(r, g, b, a).m_7421_(0, 0).m_86008_(overlay).m_85969_(light)
						.m_252939_(last.m_252943_(), 0, 1, 0).m_5752_();
			}
		for (ModelPart child : children.values())
			child.m_104306_(pose, vc, light, overlay, r, g, b, a);
		pose.m_85849_();
	}
}
