package com.lanrinor.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The still image of its caster that the wand of cloning leaves behind; it fades after 30 seconds.
 */
public class WandClone extends Entity {
	private static final int LIFETIME = 600;

	public WandClone(EntityType<? extends WandClone> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_() && this.f_19797_ >= LIFETIME)
			this.m_146870_();
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.f_19797_ = tag.m_128451_("age");
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("age", this.f_19797_);
	}
}
