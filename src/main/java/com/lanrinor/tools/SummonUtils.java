/*
 * Marks mobs as a player's summons by writing the player's UUID into the mob's persistent data. It
 * also keeps lists of entity ids in the player's persistent data, each list under its own key.
 * setSummon tags the mob, stores its expiry in game ticks and adds it to the timed list. The
 * server-side end-of-tick handler then reads that list, discards expired or gone entities and
 * writes back only the ones still kept. limitSummonsOfType prunes any list in the same
 * read-then-rewrite way.
 */
package com.lanrinor.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Summons carry their summoner's UUID in their persistent data. A player's tracked summons are
 * int entity ids in the player's persistent data, one list per key.
 */
@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SummonUtils {
	private static final String KEY_SUMMONER = "mna:summoner";
	private static final String KEY_EXPIRES = "mna:summon_expires";
	private static final String KEY_TIMED_SUMMONS = "mna:timed_summon_ids";

	public static boolean isTargetFriendly(LivingEntity target, Player player) {
		return target == player || player.m_7307_(target) || isSummonOf(target, player);
	}

	private static boolean isSummonOf(Entity entity, Player player) {
		CompoundTag data = entity.getPersistentData();
		// The summoner key must hold a UUID, and that UUID must equal the player's own.
		return data.m_128403_(KEY_SUMMONER) && data.m_128342_(KEY_SUMMONER).equals(player.m_20148_());
	}

	public static void tagAsSummon(LivingEntity summon, Player player) {
		summon.getPersistentData().m_128362_(KEY_SUMMONER, player.m_20148_());
	}

	/**
	 * Makes the mob the player's summon for the given number of seconds; it is removed after.
	 */
	public static void setSummon(Mob summon, Player owner, int seconds) {
		tagAsSummon(summon, owner);
		// The expiry is an absolute game time. seconds * 20L is done in long arithmetic. Example:
		// game time 1000 with 30 seconds stores 1600.
		summon.getPersistentData().m_128356_(KEY_EXPIRES, owner.m_9236_().m_46467_() + seconds * 20L);
		addTrackedEntity(owner, summon, KEY_TIMED_SUMMONS);
	}

	public static void addTrackedEntity(Player player, Entity entity, String key) {
		CompoundTag data = player.getPersistentData();
		// A missing key reads as an empty array, so the first add makes a one-element list.
		// Duplicates are not checked.
		int[] ids = data.m_128465_(key);
		int[] added = new int[ids.length + 1];
		System.arraycopy(ids, 0, added, 0, ids.length);
		added[ids.length] = entity.m_19879_();
		data.m_128385_(key, added);
	}

	public static void iterateTrackedEntities(Player player, String key, Consumer<Integer> consumer) {
		for (int id : player.getPersistentData().m_128465_(key))
			consumer.accept(id);
	}

	/**
	 * Keeps at most max live tracked entities of the type, removing the oldest others, and drops
	 * ids that no longer resolve to a live entity.
	 */
	public static void limitSummonsOfType(Player player, String key, Class<? extends Entity> type, int max) {
		List<Integer> kept = new ArrayList<Integer>();
		List<Entity> ofType = new ArrayList<Entity>();
		iterateTrackedEntities(player, key, id -> {
			Entity e = player.m_9236_().m_6815_(id);
			if (e == null || e.m_213877_())
				return;
			if (type.isInstance(e))
				ofType.add(e);
			else
				kept.add(id);
		});
		// Ids stay in the order they were appended, so the earliest come first. Example: five live
		// entities of the type with max 3 means i < 2, so indices 0 and 1 are discarded and 2 to 4
		// are kept. If max is at least the count, nothing is discarded.
		for (int i = 0; i < ofType.size(); i++) {
			if (i < ofType.size() - max)
				ofType.get(i).m_146870_();
			else
				kept.add(ofType.get(i).m_19879_());
		}
		// The rewritten list puts ids of other types first and the surviving ids of this type
		// after them.
		player.getPersistentData().m_128385_(key, kept.stream().mapToInt(Integer::intValue).toArray());
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		// This runs once per tick, in the END phase, on the server only, and only for players who
		// have a timed list.
		if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_ || !player.getPersistentData().m_128441_(KEY_TIMED_SUMMONS))
			return;
		long now = player.m_9236_().m_46467_();
		List<Integer> kept = new ArrayList<Integer>();
		iterateTrackedEntities(player, KEY_TIMED_SUMMONS, id -> {
			Entity e = player.m_9236_().m_6815_(id);
			if (e == null || e.m_213877_())
				return;
			// An entity with no stored expiry reads 0 here, so it counts as expired at once.
			if (e.getPersistentData().m_128454_(KEY_EXPIRES) <= now)
				e.m_146870_();
			else
				kept.add(id);
		});
		player.getPersistentData().m_128385_(KEY_TIMED_SUMMONS, kept.stream().mapToInt(Integer::intValue).toArray());
	}
}
