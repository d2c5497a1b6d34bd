// Stand-in for the engine's PathComputationType: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
	LAND, WATER, AIR
}
