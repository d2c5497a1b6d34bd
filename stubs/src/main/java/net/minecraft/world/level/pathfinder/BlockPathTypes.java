// Stand-in for the engine's BlockPathTypes: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED, OPEN, WALKABLE, WATER, LAVA, DAMAGE_FIRE, DANGER_FIRE
}
