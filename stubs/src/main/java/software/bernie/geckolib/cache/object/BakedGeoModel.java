// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.cache.object;
import java.util.List;
public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
