// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
public class AnimationState<T extends GeoAnimatable> {
	private final float pt;
	private AnimationController<T> controller;
	public AnimationState(T animatable, float swing, float swingAmount, float pt, boolean isMoving) { this.pt = pt; }
	public float getPartialTick() { return pt; }
	public AnimationState<T> withController(AnimationController<T> controller) {
		this.controller = controller;
		return this;
	}
	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
