// Stand-in, not the engine's code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
	public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;
	public boolean f_102817_;
	protected final List<ModelPart> parts = new ArrayList<>();
	public HumanoidModel(ModelPart root) {
		parts.add(f_102808_ = root.m_171324_("head"));
		parts.add(f_102809_ = root.m_171324_("hat"));
		parts.add(f_102810_ = root.m_171324_("body"));
		parts.add(f_102811_ = root.m_171324_("right_arm"));
		parts.add(f_102812_ = root.m_171324_("left_arm"));
		parts.add(f_102813_ = root.m_171324_("right_leg"));
		parts.add(f_102814_ = root.m_171324_("left_leg"));
	}
	public void m_8009_(boolean visible) { parts.forEach(p -> p.f_104207_ = visible); }
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = (float) Math.toRadians(netHeadYaw);
		f_102808_.f_104203_ = (float) Math.toRadians(headPitch);
	}
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		parts.forEach(p -> p.m_104306_(pose, consumer, light, overlay, r, g, b, a));
	}
	public enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN, BRUSH;
		public boolean m_102897_() { return this == BOW_AND_ARROW || this == CROSSBOW_CHARGE || this == CROSSBOW_HOLD; }
	}
}
