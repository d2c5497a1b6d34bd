// Stand-in for the engine's FeatureFlags: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
