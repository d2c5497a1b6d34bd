// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.core.keyframe.event.data;
public class SoundKeyframeData {
	private final double startTick;
	private final String sound;
	public SoundKeyframeData(double startTick, String sound) { this.startTick = startTick; this.sound = sound; }
	public double getStartTick() { return startTick; }
	public String getSound() { return sound; }
}
