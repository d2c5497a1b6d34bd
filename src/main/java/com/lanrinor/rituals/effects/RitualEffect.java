package com.lanrinor.rituals.effects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * What a completed ritual does; a ritual's handlers are these.
 */
public abstract class RitualEffect {
	/**
	 * Runs the effect around the ritual's centre for the player who performed it; false when it could not.
	 */
	public abstract boolean apply(ServerLevel level, BlockPos center, Player caster);
}
