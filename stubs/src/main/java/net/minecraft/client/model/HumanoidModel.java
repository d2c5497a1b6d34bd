// Stand-in, not the engine's code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_;
	public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;
	public boolean f_102817_;
	protected final List<ModelPart> parts = new ArrayList<>();
	public HumanoidModel(ModelPart root) {
		parts.add(f_102808_ = root.m_171324_("head"));
		parts.add(f_102809_ = root.m_171324_("hat"));
		for (String name : new String[] { "body", "right_arm", "left_arm", "right_leg", "left_leg" })
			parts.add(root.m_171324_(name));
	}
	public void m_8009_(boolean visible) { parts.forEach(p -> p.f_104207_ = visible); }
	/**
	 * Turns only the head; the game also copies it to the hat and swings arms and legs.
	 */
	public void m_6973_(T entity, float swing, float swingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = (float) Math.toRadians(netHeadYaw);
		f_102808_.f_104203_ = (float) Math.toRadians(headPitch);
	}
	public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
		parts.forEach(p -> p.m_104306_(pose, vc, light, overlay, r, g, b, a));
	}
	public enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN, BRUSH;
		public boolean m_102897_() { return this == BOW_AND_ARROW || this == CROSSBOW_CHARGE || this == CROSSBOW_HOLD; }
	}
}
