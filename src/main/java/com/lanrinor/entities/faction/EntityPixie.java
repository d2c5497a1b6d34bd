/*
 * A FEY_COURT soldier that keeps its affinity as an Affinity ordinal in the synched AFFINITY
 * entry, saved under the affinity key. The constructor draws one of four affinities only when
 * level.m_5776_() is false, and getAffinity maps the stored ordinal back through
 * Affinity.values().
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.capabilities.Faction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A flying fey sprite of one elemental affinity, chosen when it appears.
 */
public class EntityPixie extends FactionMob {
	private static final EntityDataAccessor<Integer> AFFINITY = SynchedEntityData.m_135353_(EntityPixie.class, EntityDataSerializers.f_135028_);
	/**
	 * The draw indexes this array by its length, so only these four can ever be drawn, and adding
	 * an entry here makes it drawable.
	 */
	private static final Affinity[] AFFINITIES = { Affinity.EARTH, Affinity.WATER, Affinity.FIRE, Affinity.WIND };

	public EntityPixie(EntityType<? extends EntityPixie> type, Level level) {
		super(type, level, Faction.FEY_COURT, "pixie");
		this.m_20242_(true);
		// Other sides skip the draw and see the drawn value through synched data; a later load
		// overwrites it from the tag.
		if (!level.m_5776_())
			this.f_19804_.m_135381_(AFFINITY, AFFINITIES[level.f_46441_.m_188503_(AFFINITIES.length)].ordinal());
	}

	public Affinity getAffinity() {
		return Affinity.values()[this.f_19804_.m_135370_(AFFINITY)];
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// FIRE is the value until the constructor's draw or a load replaces it.
		this.f_19804_.m_135372_(AFFINITY, Affinity.FIRE.ordinal());
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("affinity", this.f_19804_.m_135370_(AFFINITY));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.f_19804_.m_135381_(AFFINITY, tag.m_128451_("affinity"));
	}
}
