// Stand-in for the engine's WalkNodeEvaluator: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator extends NodeEvaluator {
}
