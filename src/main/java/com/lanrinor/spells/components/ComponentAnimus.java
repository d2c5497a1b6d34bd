/*
 * Turns the targeted block into a falling block entity, which the level then moves. It only acts
 * on a block target that passes several checks. Otherwise it reports FAIL and leaves the level as
 * it was. The remaining overrides give fixed values for the spell system.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Animates the touched block: it leaves its place as a moving block entity. Fails on an entity,
 * on air and fluids, on blocks with a block entity and on unbreakable blocks.
 */
public class ComponentAnimus extends SpellEffect {

	public ComponentAnimus(ResourceLocation guiIcon) {
		super(guiIcon);
	}

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		// An entity target fails here, before the level is read.
		if (target.isEntity())
			return ComponentApplicationResult.FAIL;
		Level level = context.getLevel();
		BlockPos pos = target.getBlock();
		BlockState state = level.m_8055_(pos);
		// The checks run in this order: an air state, then a non-empty fluid state (so waterlogged
		// blocks fail too), then a block entity at the position, then a destroy speed below zero.
		// A state that passes all four is one the falling-block helper can take without losing
		// block-entity data.
		if (state.m_60795_() || !state.m_60819_().m_76178_() || level.m_7702_(pos) != null || state.m_60800_(level, pos) < 0)
			return ComponentApplicationResult.FAIL;
		// This removes the block from its place and adds the moving entity in its stead, so there
		// is no separate removal step.
		FallingBlockEntity.m_201971_(level, pos, state);
		return ComponentApplicationResult.SUCCESS;
	}

	@Override
	public int requiredXPForRote() {
		return 10;
	}

	@Override
	public Affinity getAffinity() {
		return Affinity.ARCANE;
	}

	@Override
	public float initialComplexity() {
		return 5;
	}

	@Override
	public boolean canBeChanneled() {
		return false;
	}

	@Override
	public SoundEvent SoundEffect() {
		return SoundEvents.f_11745_;
	}
}
