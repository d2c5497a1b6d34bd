// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.model;
import net.minecraft.client.renderer.RenderType;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
public abstract class GeoModel<T extends GeoAnimatable> {
	private final BakedGeoModel baked = new BakedGeoModel();
	public BakedGeoModel getBakedModel(ResourceLocation location) { return baked; }
	public Optional<GeoBone> getBone(String name) { return baked.getBone(name); }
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
