/*
 * Moves a thrown axe by its own motion and hurts living entities it overlaps. On non-client calls
 * it does so at most once each, and ends it once f_19797_ reaches LIFETIME. The struck set carries
 * entity ids across m_8119_ calls, and renderStack is one static stack shared by every instance.
 */
package com.lanrinor.entities.boss.attacks;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A spinning axe thrown by the Allfather: it flies along its motion, hurts every living entity it passes through
 * once, and falls apart after 5 seconds.
 */
public class AllfatherAxeThrownEntity extends Entity {
	public static ItemStack renderStack = new ItemStack(Items.f_42386_);
	private static final int LIFETIME = 100;
	/**
	 * Ids of entities already hit; HashSet.add returns false for a repeat id, and that alone keeps
	 * an entity from being hurt twice.
	 */
	private final java.util.Set<Integer> struck = new java.util.HashSet<>();

	public AllfatherAxeThrownEntity(EntityType<? extends AllfatherAxeThrownEntity> type, Level level) {
		super(type, level);
		this.m_20242_(true);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs before the m_5776_ check, so the axe moves whether or not m_5776_ is true.
		this.m_146884_(this.m_20182_().m_82549_(this.m_20184_()));
		if (this.m_9236_().m_5776_())
			return;
		// The id is recorded inside the filter, before damage, so an entity is marked even if
		// m_6469_ refuses the 8.0 damage.
		for (LivingEntity e : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_(), e -> struck.add(e.m_19879_())))
			e.m_6469_(this.m_269291_().m_269341_(), 8.0f);
		if (this.f_19797_ >= LIFETIME)
			this.m_146870_();
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}
}
