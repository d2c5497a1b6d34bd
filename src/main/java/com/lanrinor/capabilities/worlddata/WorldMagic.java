/*
 * Holds a level's magic data: one wellspring registry and the interdiction zones, keyed by the
 * position of the pylon that owns each zone.
 */
package com.lanrinor.capabilities.worlddata;

import com.lanrinor.api.capabilities.IWorldMagic;
import com.lanrinor.api.capabilities.WellspringRegistry;

import java.util.HashMap;

import net.minecraft.core.BlockPos;

public class WorldMagic implements IWorldMagic {
	private final WellspringRegistry wellspringRegistry = new WellspringRegistry();
	private final HashMap<BlockPos, InterdictionData> interdictionZones = new HashMap<>();

	@Override
	public WellspringRegistry getWellspringRegistry() {
		return wellspringRegistry;
	}

	@Override
	public void addInterdictionZone(BlockPos pylonPos, InterdictionData data) {
		// A pylon has at most one zone. Adding again at the same position replaces the earlier
		// data.
		interdictionZones.put(pylonPos, data);
	}

	@Override
	public void removeInterdictionZone(BlockPos pylonPos) {
		// Removing a position with no zone does nothing.
		interdictionZones.remove(pylonPos);
	}
}
