/*
 * Holds a vine's origin point and pins living entities in its box. The origin is kept as three
 * synched floats plus a HAS_ORIGIN flag, and is saved as doubles under originX, originY and
 * originZ only when set. On non-client calls m_8119_ zeroes the motion of everything in the box,
 * and ends the entity at LIFETIME (100). The origin is read only through getOrigin and never used
 * by m_8119_ itself.
 */
package com.lanrinor.entities.boss.attacks;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A vine the Pumpkin King shoots from an origin: every living entity caught at its end is held in place until it
 * withers after 5 seconds.
 */
public class PumpkinKingEntangleEntity extends Entity {
	/**
	 * The origin is split into float entries so it can travel in synched data; setOrigin narrows
	 * doubles, so 0.1 comes back as the nearest float, about 0.10000000149.
	 */
	private static final EntityDataAccessor<Float> ORIGIN_X = SynchedEntityData.m_135353_(PumpkinKingEntangleEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> ORIGIN_Y = SynchedEntityData.m_135353_(PumpkinKingEntangleEntity.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Float> ORIGIN_Z = SynchedEntityData.m_135353_(PumpkinKingEntangleEntity.class, EntityDataSerializers.f_135029_);
	/**
	 * Tells an unset origin apart from one that really is 0, 0, 0, since all three floats default
	 * to 0.
	 */
	private static final EntityDataAccessor<Boolean> HAS_ORIGIN = SynchedEntityData.m_135353_(PumpkinKingEntangleEntity.class, EntityDataSerializers.f_135035_);
	private static final int LIFETIME = 100;

	public PumpkinKingEntangleEntity(EntityType<? extends PumpkinKingEntangleEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Returns null until setOrigin has run, whether called from code or from a loaded tag, so
	 * callers must handle null.
	 */
	public Vec3 getOrigin() {
		if (!this.f_19804_.m_135370_(HAS_ORIGIN))
			return null;
		return new Vec3(this.f_19804_.m_135370_(ORIGIN_X), this.f_19804_.m_135370_(ORIGIN_Y), this.f_19804_.m_135370_(ORIGIN_Z));
	}

	public void setOrigin(Vec3 origin) {
		this.f_19804_.m_135381_(ORIGIN_X, (float) origin.f_82479_);
		this.f_19804_.m_135381_(ORIGIN_Y, (float) origin.f_82480_);
		this.f_19804_.m_135381_(ORIGIN_Z, (float) origin.f_82481_);
		this.f_19804_.m_135381_(HAS_ORIGIN, true);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_())
			return;
		// Every LivingEntity in the box, with no exception, gets its motion set to Vec3.f_82478_
		// on each non-client call; this repeated reset is what pins them.
		for (LivingEntity e : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_(), e -> true))
			e.m_20256_(Vec3.f_82478_);
		if (this.f_19797_ >= LIFETIME)
			this.m_146870_();
	}

	@Override
	protected void m_8097_() {
		// All four entries must be defined here before getOrigin or setOrigin can read or write
		// them.
		this.f_19804_.m_135372_(ORIGIN_X, 0f);
		this.f_19804_.m_135372_(ORIGIN_Y, 0f);
		this.f_19804_.m_135372_(ORIGIN_Z, 0f);
		this.f_19804_.m_135372_(HAS_ORIGIN, false);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Only originX is checked before all three keys are read; a tag without it leaves
		// HAS_ORIGIN false.
		if (tag.m_128441_("originX"))
			setOrigin(new Vec3(tag.m_128459_("originX"), tag.m_128459_("originY"), tag.m_128459_("originZ")));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Writes nothing while no origin is set, so the origin stays unset after a reload.
		Vec3 origin = getOrigin();
		if (origin != null) {
			tag.m_128347_("originX", origin.f_82479_);
			tag.m_128347_("originY", origin.f_82480_);
			tag.m_128347_("originZ", origin.f_82481_);
		}
	}
}
