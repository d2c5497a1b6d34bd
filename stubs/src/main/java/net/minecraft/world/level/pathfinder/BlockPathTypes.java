// Stand-in, not the engine's code.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED, OPEN, WALKABLE, WATER, LAVA, DAMAGE_FIRE, DANGER_FIRE
}
