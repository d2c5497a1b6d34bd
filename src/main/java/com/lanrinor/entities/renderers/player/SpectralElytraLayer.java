/*
 * Only while the entity passes the m_21255_ check and its chest slot is empty, draws two flat
 * quads from the four WING corners into one translucent buffer, mirrored for each side. Each wing
 * gets its own push and pop, a shift of 0.15 on z and a turn about Y whose angle swings with the
 * entity's age.
 */
package com.lanrinor.entities.renderers.player;

import com.lanrinor.api.tools.RLoc;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

/**
 * Translucent wings of light on the back of an entity that glides with nothing on its chest (so without an elytra):
 * they spread behind the shoulders and beat slowly.
 */
public class SpectralElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private static final ResourceLocation TEXTURE = RLoc.create("textures/entity/spectral_elytra.png");
	/**
	 * Four (x, y) corners of one quad in order; the same numbers serve as its texture coordinates,
	 * and x is negated for the left wing.
	 */
	private static final float[][] WING = { { 0, 0 }, { 1.0f, 0.05f }, { 0.8f, 1.1f }, { 0, 0.8f } };

	public SpectralElytraLayer(RenderLayerParent<T, M> renderer, EntityModelSet models) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		if (!entity.m_21255_() || !entity.m_6844_(EquipmentSlot.CHEST).m_41619_())
			return;
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(TEXTURE));
		// The angle swings between 15 and 35 degrees, since sin stays in [-1, 1]; with 0.3 per
		// tick one full beat takes about 21 ticks.
		float spread = (float) Math.toRadians(25 + 10 * Math.sin(ageInTicks * 0.3));
		// side is -1 and then 1, so one loop mirrors both the x of each corner and the direction
		// of the turn.
		for (int side = -1; side <= 1; side += 2) {
			// Without this push and pop the second wing would add its shift and turn on top of the
			// first, and the stack would be left changed for later layers.
			stack.m_85836_();
			stack.m_252880_(0, 0, 0.15f);
			stack.m_252781_(new Quaternionf().rotationY(side * spread));
			PoseStack.Pose pose = stack.m_85850_();
			for (float[] c : WING)
				consumer.m_252986_(pose.m_252922_(), side * c[0], c[1], 0).m_6122_(180, 230, 255, 160).m_7421_(c[0], c[1]).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
			stack.m_85849_();
		}
	}
}
