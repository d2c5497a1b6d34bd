// Stand-in, not the engine's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks end ticks only, with no cooldown start or end callbacks.
 */
public class ItemCooldowns {
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tick;

	public boolean m_41519_(Item item) { return endTicks.getOrDefault(item, 0) > tick; }
	public void m_41524_(Item item, int ticks) { endTicks.put(item, tick + ticks); }

	public void m_41518_() {
		tick++;
		endTicks.values().removeIf(end -> end <= tick);
	}
}
