/*
 * Draws the raid entity according to its faction, and every faction then runs the base
 * EntityRenderer render. ANCIENT_WIZARDS get a spinning, camera-facing portal made of two textured
 * quads, and FEY_COURT get a green and blue radiant effect. The portal grows over the entity's
 * first 20 ticks, spins with its age, and steps through 25 texture frames stacked along v.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.entities.faction.FactionRaidEntity;
import com.lanrinor.tools.render.MARenderTypes;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FactionRaidEntityRenderer extends EntityRenderer<FactionRaidEntity> {
	public FactionRaidEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager);
	}

	/**
	 * RGB triples in the 0 to 255 range: white tints the portal, and green and blue feed the
	 * radiant effect.
	 */
	private static final int[] white = new int[] { 255, 255, 255 };
	private static final int[] green = new int[] { 0, 204, 0 };
	private static final int[] blue = new int[] { 102, 0, 255 };

	@Override
	public void m_7392_(FactionRaidEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		if (entityIn.getFaction() == Faction.ANCIENT_WIZARDS) {
			RenderPortal(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		} else if (entityIn.getFaction() == Faction.FEY_COURT) {
			matrixStackIn.m_85836_();
			matrixStackIn.m_85837_(0, 1, 0);
			WorldRenderUtils.renderRadiant(entityIn, matrixStackIn, bufferIn, green, blue, 128, 0.5f);
			matrixStackIn.m_85849_();
		}
		super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	private void RenderPortal(FactionRaidEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		final Quaternion cameraRotation = f_114476_.m_114470_();
		// Only the second and fourth camera components are kept and the others are zeroed. The
		// result is a rotation about the vertical axis alone, so the portal turns with the camera
		// without tilting.
		final Quaternion portalRotation = new Quaternion(0.0F, cameraRotation.m_80150_(), 0.0F, cameraRotation.m_80156_());
		// At f_19797_ 5, spawnPct is 0.25 and scaleFactor is 1. From 20 onward they stay at 1 and
		// 4.
		final float spawnPct = Math.min(entityIn.f_19797_, 20) / 20.0F;
		final float scaleFactor = 4.0F * spawnPct;
		// The arithmetic is integer-only, so the spin advances 3 per tick with no partial-tick
		// smoothing. At f_19797_ 130 it is 390 % 360 = 30.
		final float portalSpinDegrees = (entityIn.f_19797_ * 3 % 360);
		final float verticalOffset = 1.0F;
		final int[] colors = white;

		VertexConsumer vertexBuilder = bufferIn.m_6299_(MARenderTypes.RAID_PORTAL_RENDER);
		matrixStackIn.m_85836_();
		matrixStackIn.m_85837_(0, verticalOffset, 0);
		matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
		matrixStackIn.m_85845_(portalRotation);
		matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(180f));
		matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(portalSpinDegrees));
		matrixStackIn.m_85837_(0, -0.25, 0);

		PoseStack.Pose entry = matrixStackIn.m_85850_();
		Matrix4f renderMatrix = entry.m_85861_();
		Matrix3f normalMatrix = entry.m_85864_();

		// At a spin of 90, nrmV is 0 and nrmH is 1 for the first quad. The second quad recomputes
		// nrmH with +90, which gives -1 there.
		float nrmV = (float) Math.cos((portalSpinDegrees * Math.PI / 180));
		float nrmH = (float) Math.cos(((portalSpinDegrees - 90.0f) * Math.PI / 180));

		int frame = (entityIn.f_19797_) % 25;

		float minU = 0;
		float maxU = 1;
		// Each of the 25 frames covers 0.04 of the texture height. At f_19797_ 27 the frame is 2
		// and v runs from 0.08 to 0.12.
		float minV = (0.04F * frame);
		float maxV = (minV + 0.04F);

		// The corners go (0,0), (1,0), (1,1), (0,1), with maxV on the y = 0 edge and minV on the y
		// = 1 edge.
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 0, minU, maxV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 0, maxU, maxV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 1, maxU, minV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 1, minU, minV, nrmH, nrmV, colors);

		matrixStackIn.m_85849_();

		matrixStackIn.m_85836_();
		matrixStackIn.m_85837_(0, verticalOffset, 0);
		matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
		matrixStackIn.m_85845_(portalRotation);
		matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(180f));
		// The second quad spins the opposite way and sits 0.001 further along its depth axis, so
		// the two overlapping quads never share exact depth.
		matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(-portalSpinDegrees));
		matrixStackIn.m_85837_(0, -0.25, 0.001f);

		entry = matrixStackIn.m_85850_();
		renderMatrix = entry.m_85861_();
		normalMatrix = entry.m_85864_();

		nrmH = (float) Math.cos(((portalSpinDegrees + 90.0f) * Math.PI / 180));

		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 0, minU, maxV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 0, maxU, maxV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 1, maxU, minV, nrmH, nrmV, colors);
		addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 1, minU, minV, nrmH, nrmV, colors);

		matrixStackIn.m_85849_();
	}

	private static void addVertex(VertexConsumer vertexBuilder, Matrix4f renderMatrix, Matrix3f normalMatrix,
			int packedLight, float x, float y, float u, float v, float nrmH, float nrmV, int[] rgb) {
		// Unit corners are shifted by (-0.5, -0.25), so x spans -0.5 to 0.5 and y spans -0.25 to
		// 0.75 before the matrix is applied. Alpha is fixed at 230.
		vertexBuilder.m_85982_(renderMatrix, x - 0.5F, y - 0.25F, 0.0F).m_6122_(rgb[0], rgb[1], rgb[2], 230).m_7421_(u, v)
				.m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(normalMatrix, nrmH, nrmV, nrmH).m_5752_();
	}

	@Override
	public ResourceLocation m_5478_(FactionRaidEntity entity) {
		return MARenderTypes.PORTAL_TEXTURE_RAID;
	}
}
