package com.lanrinor.api.capabilities;

import com.lanrinor.capabilities.worlddata.InterdictionData;

import net.minecraft.core.BlockPos;

public interface IWorldMagic {
	WellspringRegistry getWellspringRegistry();

	/** Sets (or replaces) the interdiction zone of the pylon at the position. */
	void addInterdictionZone(BlockPos pylonPos, InterdictionData data);

	void removeInterdictionZone(BlockPos pylonPos);
}
