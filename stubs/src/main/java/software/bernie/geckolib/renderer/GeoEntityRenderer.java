// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
/**
 * Animates the entity and walks its bones, but draws only one empty white quad, where GeckoLib
 * draws the baked model.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}
	public GeoModel<T> getGeoModel() { return model; }
	public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }
	public void m_7392_(T animatable, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		model.handleAnimations(animatable, animatable.m_19879_(), new AnimationState<>(animatable, 0, 0, partialTick, false));
		RenderType type = model.getRenderType(animatable, m_5478_(animatable));
		VertexConsumer consumer = buffer.m_6299_(type);
		consumer.m_85987_(pose.m_85850_(), new BakedQuad(), 1, 1, 1, light, OverlayTexture.f_118083_);
		for (GeoBone bone : model.getBakedModel(model.getModelResource(animatable)).topLevelBones())
			renderRecursively(pose, animatable, bone, type, buffer, consumer, false, partialTick, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(animatable, yaw, partialTick, pose, buffer, light);
	}
	// bones' cubes are not read here
	public void renderRecursively(PoseStack pose, T animatable, GeoBone bone, RenderType type, MultiBufferSource buffer, VertexConsumer consumer, boolean reRender, float partialTick, int light, int overlay, float red, float green, float blue, float alpha) {
		// The pose stack is left untouched, whereas GeckoLib pushes it and applies each bone's
		// translation, rotation and scale.
		for (GeoBone child : bone.getChildBones())
			renderRecursively(pose, animatable, child, type, buffer, consumer, reRender, partialTick, light, overlay, red, green, blue, alpha);
	}
}
