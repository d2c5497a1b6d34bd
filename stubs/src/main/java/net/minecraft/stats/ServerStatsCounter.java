// Stand-in, not the engine's code.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.player.Player;

public class ServerStatsCounter {
	private final Map<Stat<?>, Integer> values = new HashMap<>();

	public int m_13015_(Stat<?> stat) { return values.getOrDefault(stat, 0); }
	public void m_6085_(Player player, Stat<?> stat, int value) { values.put(stat, value); }
	/**
	 * Unlike Minecraft, the sum is not capped at Integer.MAX_VALUE and can wrap.
	 */
	public void m_13023_(Player player, Stat<?> stat, int amount) { m_6085_(player, stat, m_13015_(stat) + amount); }
}
