/*
 * Looks up the greater mote item for the affinity a subclass passes in, and drops one as an item
 * entity over the ritual's centre. The ritual succeeds when the level accepts the new entity.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.items.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A mote ritual: it condenses a greater mote of its affinity above the ritual's centre.
 */
public abstract class RitualEffectMote extends RitualEffect {
	private final Affinity affinity;

	protected RitualEffectMote(Affinity affinity) {
		this.affinity = affinity;
	}

	@Override
	public boolean apply(ServerLevel level, BlockPos center, Player caster) {
		ItemStack mote = new ItemStack(ItemInit.GREATER_MOTES.get(affinity).get());
		// The +0.5 offsets centre the drop over the block, and +1 lifts it onto the centre block's
		// top face.
		return level.m_7967_(new ItemEntity(level, center.m_123341_() + 0.5, center.m_123342_() + 1, center.m_123343_() + 0.5, mote));
	}
}
