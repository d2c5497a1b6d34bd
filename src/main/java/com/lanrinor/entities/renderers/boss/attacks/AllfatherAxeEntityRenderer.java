/*
 * Draws the thrown axe by rendering the static AllfatherAxeThrownEntity.renderStack item with no
 * item transform. Before the draw it applies a fixed 90 turn on one axis, a spin that grows with
 * the entity's age, and a half scale, all between a matching pair of stack calls.
 */
package com.lanrinor.entities.renderers.boss.attacks;

import com.lanrinor.entities.boss.attacks.AllfatherAxeThrownEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AllfatherAxeEntityRenderer extends EntityRenderer<AllfatherAxeThrownEntity> {
	public AllfatherAxeEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager);
	}

	@Override
	public void m_7392_(AllfatherAxeThrownEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		Minecraft mc = Minecraft.m_91087_();
		matrixStackIn.m_85836_();
		matrixStackIn.m_85845_(Vector3f.f_122223_.m_122240_(90));
		// The spin angle is (f_19797_ + partialTicks) * 60, so it advances 60 per tick and moves
		// smoothly between ticks. At f_19797_ 3 and partialTicks 0.5 it is 210.
		matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_((entityIn.f_19797_ + partialTicks) * 60));
		matrixStackIn.m_85841_(0.5f, 0.5f, 0.5f);
		mc.m_91291_().m_174269_(AllfatherAxeThrownEntity.renderStack, ItemTransforms.TransformType.NONE, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, 0);
		matrixStackIn.m_85849_();
	}

	@Override
	public ResourceLocation m_5478_(AllfatherAxeThrownEntity entityIn) {
		// Returns null; the render method above draws only the item stack and never reads this
		// value.
		return null;
	}
}
