// Stand-in for the engine's MobEffectCategory: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
