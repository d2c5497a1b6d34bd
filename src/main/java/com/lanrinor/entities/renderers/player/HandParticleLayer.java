/*
 * Each frame, picks the main hand when it holds the SPELL item and the off hand otherwise, returns
 * early when the chosen hand lacks the item or a random float is above 0.2, and otherwise works
 * out a point beside and in front of the body from its yaw and spawns one small arcane particle
 * that drifts upward.
 */
package com.lanrinor.entities.renderers.player;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.items.ItemInit;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * Arcane sparks at the hand of an entity that holds a spell item (the main hand first), a fifth of the frames.
 */
public class HandParticleLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	public HandParticleLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// When both hands hold the item, the main hand wins; the off hand is picked without
		// checking it, so the next line tests it again.
		InteractionHand hand = entity.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ItemInit.SPELL.get()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		if (!entity.m_21120_(hand).m_150930_(ItemInit.SPELL.get()) || entity.m_9236_().f_46441_.m_188501_() > 0.2f)
			return;
		// Comparing the two booleans gives true for the main hand with a right main arm, and also
		// for the off hand with a left main arm, so the sparks follow the arm that holds the item.
		boolean right = (hand == InteractionHand.MAIN_HAND) == (entity.m_5737_() == HumanoidArm.RIGHT);
		double side = right ? 0.35 : -0.35;
		double yaw = Math.toRadians(entity.f_20883_);
		// side moves the point along (cos, sin) of the body yaw and 0.3 moves it along (-sin,
		// cos); at yaw 0 in the right hand this gives x = X - 0.35 and z = Z + 0.3.
		double x = entity.m_20185_() - Math.cos(yaw) * side - Math.sin(yaw) * 0.3;
		double z = entity.m_20189_() - Math.sin(yaw) * side + Math.cos(yaw) * 0.3;
		// The particle starts 0.9 above the entity's y, lives up to 10 ticks at scale 0.05 and
		// rises 0.02 per tick with no sideways speed.
		entity.m_9236_().m_7106_(new MAParticleType(ParticleInit.ARCANE.get()).setScale(0.05f).setMaxAge(10), x, entity.m_20186_() + 0.9, z, 0, 0.02, 0);
	}
}
