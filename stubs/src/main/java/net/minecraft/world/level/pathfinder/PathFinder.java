// Stand-in for the engine's PathFinder: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
	private final NodeEvaluator nodeEvaluator;
	private final int maxVisitedNodes;

	public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
		this.nodeEvaluator = nodeEvaluator;
		this.maxVisitedNodes = maxVisitedNodes;
	}
}
