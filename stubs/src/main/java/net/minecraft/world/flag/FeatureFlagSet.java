// Stand-in, not the engine's code.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
