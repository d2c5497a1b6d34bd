// Stand-in, not the engine's code.
package net.minecraft.world.ticks;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;

public class LevelTicks<T> {
	private record Scheduled<T>(BlockPos pos, T type, long time, TickPriority priority, long order) {}
	private final List<Scheduled<T>> ticks = new ArrayList<>();
	private long order;
	public boolean m_183582_(BlockPos p, T type) { return ticks.stream().anyMatch(t -> t.pos.equals(p) && t.type == type); }
	public void schedule(BlockPos pos, T type, long time, TickPriority priority) {
		if (!m_183582_(pos, type)) ticks.add(new Scheduled<>(pos, type, time, priority, order++));
	}
	/**
	 * Runs every due tick in one call; the game's version also caps ticks per call.
	 */
	public void tick(long time, BiConsumer<BlockPos, T> ticker) {
		List<Scheduled<T>> due = ticks.stream().filter(t -> t.time <= time)
				.sorted(Comparator.<Scheduled<T>>comparingLong(Scheduled::time).thenComparing(Scheduled::priority).thenComparingLong(Scheduled::order)).toList();
		ticks.removeAll(due);
		due.forEach(t -> ticker.accept(t.pos, t.type));
	}
}
