package com.lanrinor.api.blocks.tile;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.PlayerOwnershipRecord;
import com.lanrinor.api.capabilities.IWorldMagic;
import com.lanrinor.capabilities.worlddata.WorldMagicProvider;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A block entity that runs on the power its owner's eldrin matrices put into the level's wellspring registry.
 */
public interface IEldrinConsumerTile {
	/**
	 * Draws up to amount of the affinity's power for the owner; returns what was supplied (0 when nothing).
	 */
	default float consume(PlayerOwnershipRecord owner, Level level, BlockPos pos, Vec3 center, Affinity affinity, float amount) {
		UUID player = owner == null ? null : owner.getPlayerProfileID();
		if (player == null || level == null)
			return 0f;
		IWorldMagic magic = level.getCapability(WorldMagicProvider.MAGIC).orElse(null);
		if (magic == null)
			return 0f;
		return magic.getWellspringRegistry().consume(player, affinity, amount);
	}
}
