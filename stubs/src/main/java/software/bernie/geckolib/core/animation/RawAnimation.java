// Stand-in, not GeckoLib's code. No animation files here: sound(tick, name) and length(ticks) give the last stage what its file would.
package software.bernie.geckolib.core.animation;
import java.util.*;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();
	private RawAnimation() { }
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenLoop(String animationName) {
		animationList.add(new Stage(animationName));
		return this;
	}
	public RawAnimation sound(double tick, String sound) {
		animationList.get(animationList.size() - 1).sounds.add(new SoundKeyframeData(tick, sound));
		return this;
	}
	public RawAnimation length(double ticks) {
		animationList.get(animationList.size() - 1).length = ticks;
		return this;
	}
	public List<Stage> getAnimationStages() { return animationList; }
	public static final class Stage {
		private final String animationName;
		final List<SoundKeyframeData> sounds = new ArrayList<>();
		double length;
		Stage(String animationName) { this.animationName = animationName; }
		public String animationName() { return animationName; }
	}
}
