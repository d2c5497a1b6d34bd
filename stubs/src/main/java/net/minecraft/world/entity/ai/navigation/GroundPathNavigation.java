// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

	@Override
	protected PathFinder m_5532_(int maxVisitedNodes) {
		// Door passing isn't turned on here, unlike the game.
		f_26508_ = new WalkNodeEvaluator();
		return new PathFinder(f_26508_, maxVisitedNodes);
	}

	protected boolean m_7367_(BlockPathTypes type) { return type != BlockPathTypes.WATER && type != BlockPathTypes.LAVA && type != BlockPathTypes.OPEN; }
}
