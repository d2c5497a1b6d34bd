// Stand-in for the engine's FeatureFlagSet: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
