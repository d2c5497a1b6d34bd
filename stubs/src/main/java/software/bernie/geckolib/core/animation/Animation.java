// Stand-in, not GeckoLib's code: the length is in ticks.
package software.bernie.geckolib.core.animation;
import java.util.List;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
public record Animation(double length, boolean loop, List<SoundKeyframeData> sounds) {
}
