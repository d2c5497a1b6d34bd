/*
 * Draws the demon lord by pushing the pose stack, turning it by 180 - yaw, flipping x and y,
 * shifting it, posing the model with the entity's age plus the partial tick and drawing it with
 * TEXTURE. It then pops the stack and hands the call to the base renderer.
 */
package com.lanrinor.entities.renderers.rituals;

import com.lanrinor.api.tools.RLoc;
import com.lanrinor.entities.models.DemonLordModel;
import com.lanrinor.entities.rituals.EntityDemonLord;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the demon lord with DemonLordModel, baked from its registered layer and posed by the model each frame.
 */
public class DemonLordRenderer extends EntityRenderer<EntityDemonLord> {
	private static final ResourceLocation TEXTURE = RLoc.create("textures/entity/demon_lord.png");
	private final DemonLordModel<EntityDemonLord> model;

	public DemonLordRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new DemonLordModel<>(context.m_174023_(DemonLordModel.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(EntityDemonLord entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
		stack.m_85836_();
		// EntityDemonLord.setLeftHandTransform undoes this same 180 - yaw turn, so changing it
		// here would move the thumb flame away from the hand.
		stack.m_252781_(Axis.f_252436_.m_252977_(180 - yaw));
		stack.m_85841_(-1, -1, 1);
		// Inside the flipped y this shift raises the model by 1.501 blocks, which puts the model's
		// y of 24 pixels (1.5 blocks) at the entity's feet.
		stack.m_252880_(0, -1.501f, 0);
		model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
		model.m_7695_(stack, buffer.m_6299_(model.m_103119_(TEXTURE)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		stack.m_85849_();
		// Called after the pop, so the base renderer gets the stack without the turn, flip and
		// shift.
		super.m_7392_(entity, yaw, partialTick, stack, buffer, light);
	}

	/**
	 * Same TEXTURE the model is drawn with, so both always agree.
	 */
	@Override
	public ResourceLocation m_5478_(EntityDemonLord entity) {
		return TEXTURE;
	}
}
