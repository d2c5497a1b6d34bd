// Engine stand-in: new ServerLevel() is a server overworld; m_8793_ runs one tick; see setBiome.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final Map<BlockPos, Holder<Biome>> biomes = new LinkedHashMap<>();
	public ServerLevel() { super(false); }
	public void setBiome(BlockPos p, Holder<Biome> biome) { biomes.put(p, biome); }
	public void m_8793_(BooleanSupplier hasTime) {
		gameTime++;
		m_183326_().tick(gameTime, (pos, block) -> {
			BlockState state = m_8055_(pos);
			if (state.m_60713_(block)) block.m_213897_(state, this, pos, f_46441_);
		});
		m_46463_();
		tickEntities();
	}
	// the host's one client sees this level: the block, and its block entity made from the update tag, then updated by packet
	public void m_7260_(BlockPos pos, BlockState old, BlockState state, int flags) {
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		if (this != host.Host.level() || client == null) return;
		BlockEntity had = client.m_7702_(pos);
		client.m_7731_(pos, state, 18);
		BlockEntity be = m_7702_(pos), copy = client.m_7702_(pos);
		if (be == null || copy == null) return;
		if (copy != had) copy.handleUpdateTag(be.m_5995_());
		else if (be.m_58483_() instanceof ClientboundBlockEntityDataPacket p) copy.onDataPacket(null, p);
	}
	// the client loads the chunk at pos anew, as when it comes back in range: the block entity there is made again from its update tag
	public void resendChunk(BlockPos pos) {
		Minecraft.m_91087_().f_91073_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 18);
		m_7260_(pos, m_8055_(pos), m_8055_(pos), 2);
	}
	public List<ServerPlayer> m_6907_() { return m_6443_(ServerPlayer.class, null, e -> true); }
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double xd, double yd, double zd, double speed) {
		particles.add(new ParticleRecord(options, x, y, z, xd, yd, zd, count));
		return count;
	}
	public ServerChunkCache m_7726_() { return chunkSource; }
	public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> filter, BlockPos center, int radius, int hStep, int vStep) {
		return biomes.entrySet().stream().filter(e -> e.getKey().m_123331_(center) <= (double) radius * radius && filter.test(e.getValue()))
				.min(Comparator.comparingDouble(e -> e.getKey().m_123331_(center))).map(e -> Pair.of(e.getKey(), e.getValue())).orElse(null);
	}
}
