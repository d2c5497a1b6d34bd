// Stand-in for the engine's NodeEvaluator: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean f_77316_;

	public void m_77351_(boolean canPassDoors) {
		f_77316_ = canPassDoors;
	}
}
