// Stand-in, not the engine's code: each tick starts the goals that can be used, ticks them while they can go on, and stops the rest.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) { goals.add(goal); }

	public void tick() {
		for (Goal g : List.copyOf(goals)) {
			if (!(running.contains(g) ? g.m_8045_() : g.m_8036_())) running.remove(g);
			else {
				if (running.add(g)) g.m_8056_();
				g.m_8037_();
			}
		}
	}
}
