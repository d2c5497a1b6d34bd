package com.lanrinor.api.spells.targeting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * What a spell acts on: a block face, or an entity. Once an entity is set (or the target is
 * overridden with one) the spell follows that entity.
 */
public class SpellTarget {
	private final BlockPos block;
	private Entity entity;

	public SpellTarget(BlockPos block, Direction face) {
		this.block = block;
	}

	public SpellTarget(Entity entity) {
		this.block = entity.m_20183_();
		this.entity = entity;
	}

	public boolean isEntity() {
		return entity != null;
	}

	public Entity getEntity() {
		return entity;
	}

	public boolean isLivingEntity() {
		return entity instanceof LivingEntity;
	}

	public LivingEntity getLivingEntity() {
		return entity instanceof LivingEntity living ? living : null;
	}

	public BlockPos getBlock() {
		return entity != null ? entity.m_20183_() : block;
	}

	/**
	 * The entity's position, or the centre of the block.
	 */
	public Vec3 getPosition() {
		return entity != null ? entity.m_20182_() : Vec3.m_82512_(block);
	}

	public void overrideSpellTarget(Entity entity) {
		this.entity = entity;
	}
}
