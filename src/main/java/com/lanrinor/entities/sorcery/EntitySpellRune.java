package com.lanrinor.entities.sorcery;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A spell rune traced on the ground. It holds a few charges; a temporary rune fades after a minute, a permanent one
 * stays and is recharged by mana pylons.
 */
public class EntitySpellRune extends Entity {
	private static final int MAX_CHARGES = 5;
	private static final int LIFETIME = 1200;
	private boolean permanent;
	private int charges = 1;

	public EntitySpellRune(EntityType<? extends EntitySpellRune> type, Level level) {
		super(type, level);
	}

	public boolean isPermanent() {
		return permanent;
	}

	public void setPermanent(boolean permanent) {
		this.permanent = permanent;
	}

	public int getCharges() {
		return charges;
	}

	public void addCharge() {
		charges = Math.min(charges + 1, MAX_CHARGES);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!permanent && !this.m_9236_().m_5776_() && this.f_19797_ >= LIFETIME)
			this.m_146870_();
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		permanent = tag.m_128471_("permanent");
		charges = tag.m_128451_("charges");
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128379_("permanent", permanent);
		tag.m_128405_("charges", charges);
	}
}
