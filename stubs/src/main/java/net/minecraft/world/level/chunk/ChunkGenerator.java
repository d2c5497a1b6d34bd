// Engine stand-in: tests place structures with addStructure.
package net.minecraft.world.level.chunk;

import java.util.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.structure.*;

public class ChunkGenerator {
	private final Map<BlockPos, Holder<Structure>> structures = new LinkedHashMap<>();
	public void addStructure(BlockPos p, Holder<Structure> structure) { structures.put(p, structure); }
	public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> set, BlockPos center, int radius, boolean skipKnown) {
		// Only positions given to addStructure are searched, and skipKnown is ignored.
		return structures.entrySet().stream().filter(e -> e.getKey().m_123331_(center) <= radius * radius * 256.0 && set.m_203614_().anyMatch(h -> h.get() == e.getValue().get()))
				.min(Comparator.comparingDouble(e -> e.getKey().m_123331_(center))).map(e -> Pair.of(e.getKey(), e.getValue())).orElse(null);
	}
}
