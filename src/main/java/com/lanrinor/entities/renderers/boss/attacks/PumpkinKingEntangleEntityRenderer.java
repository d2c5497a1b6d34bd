/*
 * Renders the entangle entity as a vine beam from its own position to its origin, using
 * WorldRenderUtils.renderBeam with the BOSS_VINE render type and a fixed green colour. The class
 * also holds renderUndulation, which writes a wobbling, tapering strip of vertex pairs anchored at
 * dest relative to the interpolated local player.
 */
package com.lanrinor.entities.renderers.boss.attacks;

import com.lanrinor.entities.boss.attacks.PumpkinKingEntangleEntity;
import com.lanrinor.tools.render.MARenderTypes;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class PumpkinKingEntangleEntityRenderer extends EntityRenderer<PumpkinKingEntangleEntity> {
	public PumpkinKingEntangleEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager);
	}

	@Override
	public void m_7392_(PumpkinKingEntangleEntity e, float entityYaw, float partialTicks, PoseStack stack,
			MultiBufferSource buffer, int light) {
		// Without an origin there is no second endpoint, so nothing is drawn that frame.
		if (e.getOrigin() != null) {
			WorldRenderUtils.renderBeam(e.f_19853_, partialTicks, stack, buffer, light, e.m_20182_(), e.getOrigin(), 1.0f,
					new int[] { 38, 91, 19 }, 0.1f, MARenderTypes.BOSS_VINE);
		}
	}

	@Override
	public ResourceLocation m_5478_(PumpkinKingEntangleEntity entity) {
		return null;
	}

	private void renderUndulation(PoseStack stack, VertexConsumer buffer, Vec3 source, Vec3 dest, float partialTick, float speed,
			double heightScale, float width, int packedLight) {
		double dist = source.m_82557_(dest);

		if (dist > 1024d)
			return;

		int fxQuality = 16;

		// The long nanosecond count is divided as an integer before the float conversion, so time
		// moves in whole steps of 10 ms.
		float time = System.nanoTime() / 10000000;
		// With dist 4, segments is 4 and length is 32, so the loop below runs i from 0 to 128.
		float segments = Math.round(dist);
		float length = segments * 8;

		float vMin = 0;
		float vMax = 1;

		// curWidth starts at width * 3 and loses wGain on each of the length * dist steps, so it
		// reaches zero at the end. With width 1 and 128 steps it drops by 3/128 per step.
		double wGain = (((width * 3)) / (length * dist));
		float curWidth = width * 3;

		Vec3 delta = dest.m_82546_(source);

		Player player = Minecraft.m_91087_().f_91074_;

		double interpolatedX = player.f_19854_ + (player.m_20185_() - player.f_19854_) * partialTick;
		double interpolatedY = player.f_19855_ + (player.m_20186_() - player.f_19855_) * partialTick;
		double interpolatedZ = player.f_19856_ + (player.m_20189_() - player.f_19856_) * partialTick;
		stack.m_85836_();
		stack.m_85837_(-interpolatedX + dest.f_82479_, -interpolatedY + dest.f_82480_, -interpolatedZ + dest.f_82481_);

		for (int i = 0; i <= length * dist; i++) {
			float lengthFactor = i / length;
			// f3 tapers the wobble: it is 1 at i = length / 2 and 0 at i = 0 and i = length. With
			// length 32 it is 0.5 at i = 8.
			float f3 = 1.0F - Math.abs(i - (length / 2f)) / (length / 2f);

			double dx = delta.f_82479_
					+ Mth.m_14031_((float) ((((source.f_82479_ % 16) + dist * ((1.0F - lengthFactor)) * fxQuality / 2.0)
							- (time % 32767.0F) / 5.0F) / 4))
							* 0.5F * f3;
			double dy = delta.f_82480_
					+ Mth.m_14031_((float) ((((source.f_82480_ % 16) + dist * ((1.0F - lengthFactor)) * fxQuality / 2.0)
							- (time % 32767.0F) / 5.0F) / 3))
							* 0.5F * f3;
			double dz = delta.f_82481_
					+ Mth.m_14031_((float) ((((source.f_82481_ % 16) + dist * ((1.0F - lengthFactor)) * fxQuality / 2.0)
							- (time % 32767.0F) / 5.0F) / 2))
							* 0.5F * f3;

			float u = (float) (((1 - lengthFactor) * dist) - (time * speed));

			// Each step writes two vertices at the same position that differ only in v (vMax, then
			// vMin), while u scrolls with time * speed.
			buffer.m_5483_(dx * lengthFactor - curWidth, dy * lengthFactor, dz * lengthFactor);
			buffer.m_85950_(1, 1, 1, 1);
			buffer.m_7421_(u, vMax);
			buffer.m_7120_(packedLight, OverlayTexture.f_118083_);
			buffer.m_5752_();

			buffer.m_5483_(dx * lengthFactor - curWidth, dy * lengthFactor, dz * lengthFactor);
			buffer.m_85950_(1, 1, 1, 1);
			buffer.m_7421_(u, vMin);
			buffer.m_7120_(packedLight, OverlayTexture.f_118083_);
			buffer.m_5752_();

			curWidth -= wGain;
		}
		stack.m_85849_();
	}
}
