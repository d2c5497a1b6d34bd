// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
public class AnimationState<T extends GeoAnimatable> {
	private final float partialTick;
	private AnimationController<T> controller;
	/**
	 * Keeps only partialTick; the other arguments are dropped.
	 */
	public AnimationState(T animatable, float swing, float swingAmount, float partialTick, boolean isMoving) { this.partialTick = partialTick; }
	public float getPartialTick() { return partialTick; }
	public AnimationState<T> withController(AnimationController<T> controller) {
		this.controller = controller;
		return this;
	}
	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
