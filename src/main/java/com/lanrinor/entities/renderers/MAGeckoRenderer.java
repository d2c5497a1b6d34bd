package com.lanrinor.entities.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib3.geo.render.built.GeoBone;

/**
 * The GeckoLib renderer of the mod's animated entities, with the older per-frame hooks its subclasses override:
 * renderEarly runs first with the frame's pose and buffers (and keeps them in rtb and whTexture for the bone hook),
 * then draws the model.
 */
public class MAGeckoRenderer<T extends Entity & GeoAnimatable> extends software.bernie.geckolib.renderer.GeoEntityRenderer<T> {
	protected MultiBufferSource rtb;
	protected ResourceLocation whTexture;
	private float entityYaw;

	public MAGeckoRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context, model);
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
		this.entityYaw = yaw;
		this.whTexture = m_5478_(entity);
		VertexConsumer consumer = buffer.m_6299_(getGeoModel().getRenderType(entity, whTexture));
		stack.m_85836_();
		renderEarly(entity, stack, entity.f_19797_ + partialTick, buffer, consumer, light, OverlayTexture.f_118083_, 1, 1, 1, partialTick);
		stack.m_85849_();
	}

	public void renderEarly(T animatable, PoseStack stack, float ticks, MultiBufferSource buffer, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float partialTicks) {
		this.rtb = buffer;
		super.m_7392_(animatable, entityYaw, partialTicks, stack, buffer, packedLight);
	}

	/**
	 * GeckoLib's step for each bone: runs the hook below for the bone, then GeckoLib's own.
	 */
	@Override
	public void renderRecursively(PoseStack stack, T animatable, software.bernie.geckolib.cache.object.GeoBone bone, RenderType type, MultiBufferSource buffer, VertexConsumer consumer, boolean reRender, float partialTick, int light, int overlay, float red, float green, float blue, float alpha) {
		renderRecursively(new GeoBone(bone.getName()), stack, consumer, light, overlay, red, green, blue, alpha);
		super.renderRecursively(stack, animatable, bone, type, buffer, consumer, reRender, partialTick, light, overlay, red, green, blue, alpha);
	}

	/**
	 * The per-bone hook: subclasses draw what they attach to a bone (at its pose, into the consumer given). The bone's
	 * own cubes are drawn by GeckoLib with the rest of the model.
	 */
	public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
