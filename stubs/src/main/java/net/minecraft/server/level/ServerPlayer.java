// Stand-in, not the engine's code.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private final ServerStatsCounter stats = new ServerStatsCounter();
	private int containerCounter;
	public final List<ResourceLocation> grantedCriteria = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	public BlockPos m_8961_() { return null; }
	public ServerStatsCounter m_8951_() { return stats; }

	/**
	 * A null menu still gives a counter here, while the engine returns an empty OptionalInt.
	 */
	public OptionalInt m_5893_(MenuProvider provider) {
		containerCounter = containerCounter % 100 + 1;
		f_36096_ = provider.m_7208_(containerCounter, m_150109_(), this);
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void m_36222_(Stat<?> stat, int amount) { stats.m_13023_(this, stat, amount); }
}
