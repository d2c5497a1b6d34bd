// Stand-in, not the engine's code.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean f_77316_;

	public void m_77351_(boolean canPassDoors) { f_77316_ = canPassDoors; }
}
