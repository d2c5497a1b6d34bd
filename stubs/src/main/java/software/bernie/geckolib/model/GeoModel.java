// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.model;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
public abstract class GeoModel<T extends GeoAnimatable> {
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110458_(texture); }
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
		double tick = animatable.getTick(animatable) + state.getPartialTick();
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
			controller.process(state, tick);
	}
}
