// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.core.keyframe.event;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
public class SoundKeyframeEvent<T extends GeoAnimatable> {
	private final SoundKeyframeData keyframeData;
	/**
	 * Keeps only the keyframe data; other arguments are dropped.
	 */
	public SoundKeyframeEvent(T animatable, double animationTick, AnimationController<T> controller, SoundKeyframeData keyframeData) { this.keyframeData = keyframeData; }
	public SoundKeyframeData getKeyframeData() { return keyframeData; }
}
