// Stand-in, not GeckoLib's code: with no geometry files here, the model has one top-level bone for each name asked for.
package software.bernie.geckolib.cache.object;
import java.util.*;
public class BakedGeoModel {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();
	public List<GeoBone> topLevelBones() { return List.copyOf(bones.values()); }
	public Optional<GeoBone> getBone(String name) { return Optional.of(bones.computeIfAbsent(name, GeoBone::new)); }
}
