// Stand-in, not GeckoLib's code: process(model, state, tick) asks the handler for the animation, finds it in the model's animation file (one the file lacks does not play) and fires the sound keyframes passed since the last call.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.SoundKeyframeEvent;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;
public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected SoundKeyframeHandler<T> soundKeyframeHandler;
	protected RawAnimation currentRawAnimation;
	protected State animationState = State.STOPPED;
	private boolean restart;
	private double startTick, lastTime;
	public AnimationController(T animatable, AnimationStateHandler<T> handler) { this(animatable, "base_controller", 0, handler); }
	/**
	 * transitionTicks is ignored; GeckoLib blends over that many ticks between animations.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.stateHandler = handler;
	}
	public String getName() { return name; }
	public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
	public State getAnimationState() { return animationState; }
	public AnimationController<T> setSoundKeyframeHandler(SoundKeyframeHandler<T> handler) {
		soundKeyframeHandler = handler;
		return this;
	}
	public void setAnimation(RawAnimation animation) {
		restart |= animation != currentRawAnimation;
		currentRawAnimation = animation;
	}
	public void process(GeoModel<T> model, AnimationState<T> state, double tick) {
		Animation animation = stateHandler.handle(state.withController(this)) == PlayState.STOP || currentRawAnimation == null ? null
				: model.getAnimation(animatable, currentRawAnimation.getAnimationStages().get(0).animationName());
		if (animation == null) {
			animationState = State.STOPPED;
			return;
		}
		if (restart || animationState == State.STOPPED) {
			restart = false;
			startTick = tick;
			lastTime = -1;
		}
		animationState = State.RUNNING;
		double time = tick - startTick;
		double loop = animation.loop() ? animation.length() : 0;
		for (SoundKeyframeData keyframe : animation.sounds())
			for (int n = passes(loop, time - keyframe.getStartTick()) - passes(loop, lastTime - keyframe.getStartTick()); n > 0 && soundKeyframeHandler != null; n--)
				soundKeyframeHandler.handle(new SoundKeyframeEvent<>(animatable, time, this, keyframe));
		lastTime = time;
	}
	private static int passes(double loopLength, double sinceKeyframe) {
		return sinceKeyframe < 0 ? 0 : loopLength > 0 ? (int) (sinceKeyframe / loopLength) + 1 : 1;
	}
	public enum State { RUNNING, STOPPED }
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
	public interface SoundKeyframeHandler<A extends GeoAnimatable> {
		void handle(SoundKeyframeEvent<A> event);
	}
}
