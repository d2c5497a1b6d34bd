// Stand-in, not the engine's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fluids.FluidType;

public class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private final int id = COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	public Level f_19853_;
	protected final SynchedEntityData f_19804_;
	public int f_19797_;
	public int f_19802_;
	public boolean f_19812_;
	public double f_19854_, f_19855_, f_19856_;
	public float f_19859_, f_19860_;
	public float f_19789_;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 motion = position;
	private float yRot, xRot;
	private boolean invulnerable;
	private int flags, ticksFrozen, fireTicks;
	private RemovalReason removalReason;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.f_19853_ = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.gatherCapabilities();
	}

	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	public EntityType<?> m_6095_() { return type; }
	public int m_19879_() { return id; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	public Level m_9236_() { return f_19853_; }
	public DamageSources m_269291_() { return new DamageSources(); }
	public void m_8119_() { m_6075_(); }

	public void m_6075_() {
		f_19854_ = m_20185_();
		f_19855_ = m_20186_();
		f_19856_ = m_20189_();
		f_19859_ = yRot;
		f_19860_ = xRot;
		// Fire ticks only count down here, while Minecraft's base tick also deals fire damage once
		// a second and handles water, freezing and the void.
		if (fireTicks > 0)
			fireTicks--;
		if (m_20077_())
			m_20093_();
		if (m_20142_()) {
			BlockPos below = BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_());
			f_19853_.m_8055_(below).m_60734_().addRunningEffects(f_19853_.m_8055_(below), f_19853_, below, this);
		}
	}

	// moves along y, then x, then z, each as far as the blocks' collision shapes let it
	public void m_6478_(MoverType type, Vec3 move) {
		AABB bb = m_20191_(), sweep = bb.m_82369_(move);
		CollisionContext context = CollisionContext.m_82750_(this);
		List<AABB> boxes = new ArrayList<>();
		for (int x = (int) Math.floor(sweep.f_82288_); x <= (int) Math.floor(sweep.f_82291_); x++)
			for (int y = (int) Math.floor(sweep.f_82289_) - 1; y <= (int) Math.floor(sweep.f_82292_); y++)
				for (int z = (int) Math.floor(sweep.f_82290_); z <= (int) Math.floor(sweep.f_82293_); z++) {
					BlockPos p = new BlockPos(x, y, z);
					BlockState s = f_19853_.m_8055_(p);
					for (AABB b : s.m_60734_().m_5939_(s, f_19853_, p, context).m_83299_())
						boxes.add(b.m_82386_(x, y, z));
				}
		double[] d = { move.f_82479_, move.f_82480_, move.f_82481_ };
		// Minecraft instead moves along z before x when the z move is larger, steps up ledges and
		// collides with entities and the world border.
		for (int a : new int[] { 1, 0, 2 }) {
			for (AABB b : boxes)
				d[a] = clip(a, bb, b, d[a]);
			bb = bb.m_82386_(a == 0 ? d[0] : 0, a == 1 ? d[1] : 0, a == 2 ? d[2] : 0);
		}
		m_6034_(m_20185_() + d[0], m_20186_() + d[1], m_20189_() + d[2]);
		boolean onGround = move.f_82480_ < 0 && d[1] != move.f_82480_;
		BlockPos below = BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_());
		m_7840_(d[1], onGround, f_19853_.m_8055_(below), below);
	}

	private static double clip(int axis, AABB box, AABB block, double move) {
		double[] lo = { box.f_82288_, box.f_82289_, box.f_82290_ }, hi = { box.f_82291_, box.f_82292_, box.f_82293_ };
		double[] bLo = { block.f_82288_, block.f_82289_, block.f_82290_ }, bHi = { block.f_82291_, block.f_82292_, block.f_82293_ };
		for (int i = 0; i < 3; i++)
			if (i != axis && (hi[i] <= bLo[i] || lo[i] >= bHi[i]))
				return move;
		if (move > 0 && hi[axis] <= bLo[axis])
			return Math.min(move, bLo[axis] - hi[axis]);
		return move < 0 && lo[axis] >= bHi[axis] ? Math.max(move, bHi[axis] - lo[axis]) : move;
	}

	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * The source is ignored here; in Minecraft some sources, such as the void, get past the
	 * invulnerable flag, and fire is refused for fire-immune entities.
	 */
	public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable; }
	public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
	public void m_142687_(RemovalReason reason) { this.removalReason = reason; }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
	public boolean m_213877_() { return removalReason != null; }
	public boolean m_6084_() { return !m_213877_(); }
	public Vec3 m_20182_() { return position; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		this.yRot = f_19859_ = yRot;
		this.xRot = f_19860_ = xRot;
	}

	public float m_20205_() { return type.width; }
	public float m_20206_() { return type.height; }
	public float m_20192_() { return type.height * 0.85F; }

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
	}

	public Vec3 m_146892_() { return position.m_82520_(0, m_20192_(), 0); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Direction m_6350_() { return Direction.m_122364_(yRot); }

	public Vec3 m_20154_() {
		float f = xRot * ((float) Math.PI / 180F), g = -yRot * ((float) Math.PI / 180F);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public Vec3 m_20156_() { return m_20154_(); }
	/**
	 * The partial tick is ignored; Minecraft blends the previous and current rotation.
	 */
	public Vec3 m_20252_(float partialTicks) { return m_20154_(); }
	public float m_20270_(Entity other) { return (float) position.m_82554_(other.position); }
	public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); }

	// no teams in the stand-in
	public boolean m_7307_(Entity other) { return false; }
	/**
	 * Ignored here; Minecraft stores the flag.
	 */
	public void m_6853_(boolean onGround) {}
	public void m_20242_(boolean noGravity) {}
	public void m_183634_() { f_19789_ = 0; }

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (f_19789_ > 0)
				state.m_60734_().m_142072_(f_19853_, state, pos, this, f_19789_);
			m_183634_();
		} else if (y < 0)
			f_19789_ -= (float) y;
	}

	public void m_20101_() {
		// Minecraft shrinks the box by 1.0E-7 first, so a face that only touches a block does not
		// count; here it does, e.g. maxX 1.0 also visits block x = 1.
		AABB bb = m_20191_();
		for (int x = (int) Math.floor(bb.f_82288_); x <= (int) Math.floor(bb.f_82291_); x++)
			for (int y = (int) Math.floor(bb.f_82289_); y <= (int) Math.floor(bb.f_82292_); y++)
				for (int z = (int) Math.floor(bb.f_82290_); z <= (int) Math.floor(bb.f_82293_); z++) {
					BlockPos p = new BlockPos(x, y, z);
					BlockState s = f_19853_.m_8055_(p);
					s.m_60734_().m_7892_(s, f_19853_, p, this);
				}
	}

	public boolean m_20069_() { return f_19853_.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_); }
	public boolean m_20077_() { return f_19853_.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_); }
	public boolean isInFluidType(BiPredicate<FluidType, Double> predicate) { return false; }
	public boolean canSwimInFluidType(FluidType type) { return false; }
	public boolean m_203441_(net.minecraft.world.level.material.FluidState state) { return false; }
	public boolean m_5825_() { return false; }

	public void m_20254_(int seconds) {
		if (!m_5825_())
			fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean m_6060_() { return !m_5825_() && fireTicks > 0; }

	public void m_20093_() {
		if (!m_5825_()) {
			m_20254_(15);
			m_6469_(m_269291_().m_269233_(), 4.0F);
		}
	}

	/**
	 * Always true here; Minecraft answers false for types in its freeze-immune tag.
	 */
	public boolean m_142079_() { return true; }
	public int m_146888_() { return ticksFrozen; }
	public void m_146917_(int ticks) { ticksFrozen = ticks; }
	public void m_20115_(int flag, boolean set) { flags = set ? flags | 1 << flag : flags & ~(1 << flag); }
	public boolean m_20291_(int flag) { return (flags & 1 << flag) != 0; }
	/**
	 * Ignored here, unlike Minecraft, which stores the glowing flag.
	 */
	public void m_146915_(boolean glowing) {}
	public boolean m_6047_() { return m_20291_(1); }
	public boolean m_20142_() { return m_20291_(3); }
	public void m_6858_(boolean sprinting) { m_20115_(3, sprinting); }
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	public boolean m_6144_() { return m_20291_(1); }
	public void m_20260_(boolean sneaking) { m_20115_(1, sneaking); }
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public boolean m_5833_() { return false; }
	public boolean m_6087_() { return false; }
	public boolean m_6067_() { return false; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, volume, pitch); }

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public static enum RemovalReason {
		KILLED, DISCARDED
	}
}
