/*
 * Holds who cast a spell and with which hand, and answers player checks on the caster.
 */
package com.lanrinor.api.spells.targeting;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SpellSource {
	private final LivingEntity caster;
	private final InteractionHand hand;

	public SpellSource(LivingEntity caster, InteractionHand hand) {
		this.caster = caster;
		this.hand = hand;
	}

	public LivingEntity getCaster() {
		return caster;
	}

	public boolean isPlayerCaster() {
		return caster instanceof Player;
	}

	/**
	 * Null when the caster is not a player.
	 */
	public Player getPlayer() {
		// Uses the same instanceof test as isPlayerCaster, so the two always agree. A null caster
		// gives null here and false there.
		return caster instanceof Player player ? player : null;
	}

	public InteractionHand getHand() {
		return hand;
	}
}
