package com.lanrinor.api.capabilities;

import com.lanrinor.api.affinity.Affinity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.world.level.Level;

/**
 * The power each player's generators (eldrin matrices) put into a level, per affinity, for their consumers to draw.
 * A player's store of one affinity holds at most MAX_STORED.
 */
public class WellspringRegistry {
	public static final float MAX_STORED = 1f;

	private final HashMap<UUID, EnumMap<Affinity, Float>> stored = new HashMap<>();
	// Per player and affinity: {game time of the last insertion, insertions made at that time}.
	private final HashMap<UUID, EnumMap<Affinity, long[]>> insertions = new HashMap<>();

	/**
	 * Adds amount to the player's store; each further insertion for the same player and affinity
	 * in the same game tick is worth diminishingRate times the one before it.
	 */
	public void insertPowerDiminishing(UUID player, Level level, Affinity affinity, float amount, float diminishingRate) {
		long[] last = insertions.computeIfAbsent(player, k -> new EnumMap<>(Affinity.class)).computeIfAbsent(affinity, k -> new long[] { -1, 0 });
		long now = level.m_46467_();
		if (last[0] != now) {
			last[0] = now;
			last[1] = 0;
		}
		float added = amount * (float) Math.pow(diminishingRate, last[1]++);
		EnumMap<Affinity, Float> store = stored.computeIfAbsent(player, k -> new EnumMap<>(Affinity.class));
		store.put(affinity, Math.min(store.getOrDefault(affinity, 0f) + added, MAX_STORED));
	}

	/**
	 * Takes up to amount of the affinity from the player's store; returns what was taken.
	 */
	public float consume(UUID player, Affinity affinity, float amount) {
		EnumMap<Affinity, Float> store = stored.get(player);
		if (store == null || amount <= 0)
			return 0f;
		float available = store.getOrDefault(affinity, 0f);
		float taken = Math.min(available, amount);
		store.put(affinity, available - taken);
		return taken;
	}
}
