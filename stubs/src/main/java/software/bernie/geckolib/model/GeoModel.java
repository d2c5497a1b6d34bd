// Stand-in, not GeckoLib's code: models and animations come from their files under assets/ on the class path (bones with their parents; length, loop and sound keyframes); a missing file holds none.
package software.bernie.geckolib.model;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
public abstract class GeoModel<T extends GeoAnimatable> {
	/**
	 * Cached for the whole run; GeckoLib reloads them with resources.
	 */
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();
	public BakedGeoModel getBakedModel(ResourceLocation location) { return MODELS.computeIfAbsent(location, GeoModel::bake); }
	public Animation getAnimation(T animatable, String name) { return ANIMATIONS.computeIfAbsent(getAnimationResource(animatable), GeoModel::animations).get(name); }
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110458_(texture); }
	/**
	 * Only runs controllers; no bone transforms are applied as in GeckoLib.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
		double tick = animatable.getTick(animatable) + state.getPartialTick();
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
			controller.process(this, state, tick);
	}
	/**
	 * Bakes only bone names and parent links; no cubes, pivots or rotations, unlike GeckoLib.
	 */
	private static BakedGeoModel bake(ResourceLocation location) {
		JsonObject file = read(location);
		List<GeoBone> top = new ArrayList<>();
		if (!file.has("minecraft:geometry"))
			return new BakedGeoModel(top);
		JsonArray defs = file.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
		Map<String, GeoBone> bones = new HashMap<>();
		defs.forEach(b -> bones.put(name(b, "name"), new GeoBone(name(b, "name"))));
		for (JsonElement b : defs)
			(b.getAsJsonObject().has("parent") ? bones.get(name(b, "parent")).getChildBones() : top).add(bones.get(name(b, "name")));
		return new BakedGeoModel(top);
	}
	private static Map<String, Animation> animations(ResourceLocation location) {
		Map<String, Animation> out = new HashMap<>();
		for (Map.Entry<String, JsonElement> e : entries(read(location), "animations")) {
			JsonObject animation = e.getValue().getAsJsonObject();
			List<SoundKeyframeData> sounds = new ArrayList<>();
			for (Map.Entry<String, JsonElement> s : entries(animation, "sound_effects"))
				sounds.add(new SoundKeyframeData(Double.parseDouble(s.getKey()) * 20, name(s.getValue(), "effect")));
			out.put(e.getKey(), new Animation(animation.get("animation_length").getAsDouble() * 20, animation.has("loop") && animation.get("loop").getAsBoolean(), sounds));
		}
		return out;
	}
	private static String name(JsonElement e, String key) { return e.getAsJsonObject().get(key).getAsString(); }
	private static Set<Map.Entry<String, JsonElement>> entries(JsonObject o, String key) { return o.has(key) ? o.getAsJsonObject(key).entrySet() : Set.of(); }
	private static JsonObject read(ResourceLocation location) {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_())) {
			return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
