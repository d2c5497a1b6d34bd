package com.lanrinor.entities.summon;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.faction.FactionMob;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A tendril of blood summoned by a spell. It stays rooted where it rose, lashes every living thing within 2 blocks
 * except its summoner once a second, takes no damage while f_19802_ (invulnerableTime) runs, and withers when its
 * time is up or its summoner is gone.
 */
public class BloodTendril extends FactionMob {
	private static final float REACH = 2.0f;
	private static final float DAMAGE = 3.0f;
	private LivingEntity summoner;
	private int duration;

	public BloodTendril(EntityType<? extends BloodTendril> type, Level level) {
		super(type, level, Faction.DEMONS, "blood_tendril");
	}

	public BloodTendril(ServerLevel level) {
		this(EntityInit.BLOOD_TENDRIL.get(), level);
	}

	public Entity setSummoner(LivingEntity summoner, int durationTicks) {
		this.summoner = summoner;
		this.duration = durationTicks;
		return this;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return this.f_19802_ <= 0 && super.m_6469_(source, amount);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_())
			return;
		if (summoner == null || !summoner.m_6084_() || this.f_19797_ >= duration) {
			this.m_146870_();
			return;
		}
		if (this.f_19797_ % 20 == 0)
			for (LivingEntity e : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(REACH), e -> e != this && e != summoner))
				e.m_6469_(this.m_269291_().m_269425_(), DAMAGE);
	}
}
