// Stand-in, not the engine's code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
public class CowModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;
	public CowModel(ModelPart root) { this.root = root; }
	/**
	 * Poses nothing; the game turns the head and swings the legs.
	 */
	public void m_6973_(T entity, float swing, float swingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }
	public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { root.m_104306_(pose, vc, light, overlay, r, g, b, a); }
}
