// Engine stand-in: tests set light and redstone; particles, sounds, explosions are recorded.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.ticks.*;
import net.minecraftforge.common.capabilities.*;

public abstract class Level extends CapabilityProvider<Level> implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<SoundRecord> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> bes = new LinkedHashMap<>();
	private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> blockLight = new HashMap<>(), skyLight = new HashMap<>(), signals = new HashMap<>();
	private final LevelTicks<Block> blockTicks = new LevelTicks<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final LevelData levelData = new LevelData();
	public record ParticleRecord(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd, int count) {}
	public record SoundRecord(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
		gatherCapabilities();
	}
	public void setBrightness(LightLayer layer, BlockPos p, int light) { (layer == LightLayer.SKY ? skyLight : blockLight).put(p, light); }
	public void setSignal(BlockPos pos, int power) {
		signals.put(pos, power);
		BlockState s = m_8055_(pos);
		s.m_60734_().m_6861_(s, this, pos, s.m_60734_(), pos, false);
	}
	public boolean m_5776_() { return f_46443_; }
	public RegistryAccess m_9598_() { return registryAccess; }
	public ResourceKey<Level> m_46472_() { return f_46428_; }
	public long m_46467_() { return gameTime; }
	public LevelData m_6106_() { return levelData; }
	public BlockPos m_220360_() { return new BlockPos(levelData.m_6789_(), levelData.m_6527_(), levelData.m_6526_()); }
	public boolean m_7966_(Player player, BlockPos p) { return true; }
	/**
	 * Reads the value set for this position itself, whereas the engine takes the strongest of its
	 * six neighbours.
	 */
	public int m_277086_(BlockPos p) { return signals.getOrDefault(p, 0); }
	public boolean m_276867_(BlockPos p) { return m_277086_(p) > 0; }
	/**
	 * Light never spreads: block light is the larger of the set value and the block's own
	 * emission.
	 */
	public int m_45517_(LightLayer layer, BlockPos pos) {
		if (layer == LightLayer.SKY) return skyLight.getOrDefault(pos, 15);
		BlockState state = m_8055_(pos);
		return Math.max(blockLight.getOrDefault(pos, 0), state.m_60734_().getLightEmission(state, this, pos));
	}
	public BlockState m_8055_(BlockPos p) { return blocks.getOrDefault(p, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos p) { return bes.get(p); }
	public boolean m_46597_(BlockPos p, BlockState s) { return m_7731_(p, s, 3); }
	public boolean m_7471_(BlockPos p, boolean moving) { return m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
	public void m_7260_(BlockPos p, BlockState old, BlockState state, int flags) {}
	/**
	 * The new block never gets onPlace, and shape updates recurse without the engine's depth
	 * limit.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state) return false;
		if (state == Blocks.f_50016_.m_49966_()) blocks.remove(pos);
		else blocks.put(pos, state);
		BlockEntity be = bes.get(pos);
		if (old.m_60734_() != state.m_60734_()) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			if (be != null) {
				be.m_7651_();
				bes.remove(pos);
				tickers.remove(pos);
			}
			if (state.m_60734_() instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null) {
				be.m_142339_(this);
				bes.put(pos, be);
				BlockEntityTicker ticker = eb.m_142354_(this, state, (BlockEntityType) be.m_58903_());
				if (ticker != null) tickers.put(pos, ticker);
				be.onLoad();
			}
		} else if (be != null) be.m_155250_(state);
		if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
		for (Direction d : Direction.values()) {
			BlockPos np = pos.m_121945_(d);
			BlockState ns = m_8055_(np);
			if ((flags & 1) != 0) ns.m_60734_().m_6861_(ns, this, np, state.m_60734_(), pos, false);
			BlockState updated = (flags & 16) == 0 ? ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, np, pos) : ns;
			if (updated != ns) m_7731_(np, updated, 2);
		}
		return true;
	}
	public void m_46463_() {
		new ArrayList<>(tickers.entrySet()).forEach(e -> {
			BlockEntity be = bes.get(e.getKey());
			if (be != null && !be.m_58901_()) e.getValue().m_155252_(this, e.getKey(), be.m_58900_(), be);
		});
	}
	protected void tickEntities() {
		for (Entity e : List.copyOf(entities))
			if (!e.m_213877_()) {
				// Skips the old-position reset and passenger ticking that the engine does.
				e.f_19797_++;
				e.m_8119_();
			}
		entities.removeIf(Entity::m_213877_);
	}
	public LevelTicks<Block> m_183326_() { return blockTicks; }
	public void m_186464_(BlockPos p, Block block, int delay, TickPriority priority) { blockTicks.schedule(p, block, gameTime + delay, priority); }
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { particles.add(new ParticleRecord(options, x, y, z, xd, yd, zd, 1)); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new SoundRecord(player, x, y, z, sound, source, volume, pitch)); }
	public void m_5594_(Player player, BlockPos p, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, sound, source, volume, pitch); }
	/**
	 * The engine's base level plays nothing here, but this records the sound with no player.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { m_6263_(null, x, y, z, sound, source, volume, pitch); }
	/**
	 * Blocks and entities are left untouched.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion e = new Explosion(source, x, y, z, radius, interaction);
		explosions.add(e);
		return e;
	}
	/**
	 * Duplicates are added, whereas the engine refuses a repeated UUID.
	 */
	public boolean m_7967_(Entity e) { return entities.add(e); }
	public Entity m_6815_(int id) {
		for (Entity e : entities) if (e.m_19879_() == id && !e.m_213877_()) return e;
		return null;
	}
	public Player m_46003_(UUID id) {
		for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p;
		return null;
	}
	public List<? extends Player> m_6907_() { return m_6443_(Player.class, null, e -> true); }
	public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			T t = test.m_141992_(e);
			// A null box matches every entity.
			if (t != null && !e.m_213877_() && (box == null || box.m_82381_(e.m_20191_())) && filter.test(t)) found.add(t);
		}
		return found;
	}
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		return m_142425_(new EntityTypeTest<Entity, T>() {
			public T m_141992_(Entity e) { return clazz.isInstance(e) ? clazz.cast(e) : null; }
			public Class<? extends Entity> m_142225_() { return clazz; }
		}, box, filter);
	}
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); }
	public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }
	/**
	 * Any overlapping entity blocks, not only those the engine marks as blocking building.
	 */
	public boolean m_45784_(Entity e) { return m_45933_(e, e.m_20191_()).isEmpty(); }
}
