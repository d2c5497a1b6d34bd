package com.lanrinor.rituals.effects;

import com.lanrinor.items.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The ritual of alteration: it unbinds the spell the caster holds in the main hand, so that it can be written anew.
 */
public class RitualEffectAlteration extends RitualEffect {
	@Override
	public boolean apply(ServerLevel level, BlockPos center, Player caster) {
		ItemStack held = caster.m_21205_();
		if (!held.m_150930_(ItemInit.SPELL.get()))
			return false;
		held.m_41751_(null);
		return true;
	}
}
