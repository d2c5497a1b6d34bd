// Stand-in, not the engine's code.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
