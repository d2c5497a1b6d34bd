// Stand-in for the engine's MobCategory: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
