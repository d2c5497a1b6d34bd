/*
 * Renders EntityWitchHunter with WitchHunterModel through MAGeckoRenderer, first turning the whole
 * model 180 on one axis. It also attaches a vanilla crossbow item to the bone named right_hand:
 * the crossbow is drawn when that bone is visited, then the model's vertex consumer is fetched
 * again before the bone itself is drawn.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityWitchHunter;
import com.lanrinor.entities.models.faction.WitchHunterModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import software.bernie.geckolib3.geo.render.built.GeoBone;

public class EntityWitchHunterRenderer extends MAGeckoRenderer<EntityWitchHunter>
{
	public EntityWitchHunterRenderer(EntityRendererProvider.Context manager) {
		super(manager, new WitchHunterModel());
	}
	
	/**
	 * One crossbow stack is shared by every instance and is only read for drawing.
	 */
	private final static ItemStack crossbow = new ItemStack(Items.f_42717_);

	@Override
	public void renderEarly(EntityWitchHunter animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer,
			VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
			float partialTicks) {
		// The rotation is applied before the base call, so it affects everything the base then
		// draws.
		stackIn.m_85845_(Vector3f.f_122225_.m_122240_(180));
		super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
	}
	
	@Override
	public void renderRecursively(GeoBone bone, PoseStack poseStack, VertexConsumer vertexBuilder, int packedLightIn,
			int packedOverlayIn, float red, float green, float blue, float alpha) {
		
		if (bone.getName().equals("right_hand")) {
			poseStack.m_85836_();
			poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-90));
			poseStack.m_85845_(Vector3f.f_122225_.m_122240_(15));
			poseStack.m_85837_(0.14,-0.13,0.8);
			poseStack.m_85841_(0.7f, 0.7f, 0.7f);
			Minecraft.m_91087_().m_91291_().m_174269_(crossbow,ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND,packedLightIn,packedOverlayIn,poseStack, rtb, 0);
			poseStack.m_85849_();
			// The item draw can request other render types from the same buffer source, so the
			// earlier consumer is not reused for the bone drawn next.
			vertexBuilder = rtb.m_6299_(RenderType.m_110473_(whTexture)); // Reset building to our model
		}
		
		super.renderRecursively(bone, poseStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);		
	}

}
