// Stand-in, not the engine's code: no path search here.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
	public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {}
}
