/*
 * Filters the progression condition registry by tier, and optionally by event type and excluded
 * names. It turns a tier's condition count into a required number, using a config fraction that is
 * cached on first read.
 */
package com.lanrinor.progression;

import com.lanrinor.Registries;
import com.lanrinor.api.progression.ProgressionCondition;
import com.lanrinor.config.GeneralModConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ProgressionHelper {

	/**
	 * Holds -1 until the first read; after that the config value is kept, so later changes to it
	 * are not picked up.
	 */
	private static double PCT_ALLOWED = -1;
	
	public static double getPctAllowed() {
		if (PCT_ALLOWED < 0)
			PCT_ALLOWED = GeneralModConfig.MA_TIER_PCT.get();
		return PCT_ALLOWED;
	}
	
	public static int getCompletePerTier(int tier) {
		// Rounds count × fraction and floors the result at 1. For example, 7 conditions × 0.75 =
		// 5.25 gives 5, and an empty tier still requires 1.
		return (int)Math.max(Math.round(getConditionsForTier(tier).size() * ProgressionHelper.getPctAllowed()), 1);
	}

	public static List<ProgressionCondition<?>> getConditionsForTier(int tier) {
		return (List)Registries.Progression.get().getValues().stream().filter(c -> c.getTier() == tier).collect(Collectors.toList());
	}
	
	public static <T extends Event> List<ProgressionCondition<?>> getConditionsForTierExcluding(int tier, ProgressionCondition.EventType<T> type, List<ResourceLocation> toExclude) {
		return (List)Registries.Progression.get().getValues().stream().filter(c -> c.getTier() == tier && c.getType() == type && !toExclude.contains(c.getRegistryName())).collect(Collectors.toList());
	}
}
