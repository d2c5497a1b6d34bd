package com.lanrinor.api.blocks;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Who owns a placed block: the player's profile id and the faction they were allied to.
 * A record made from no player or no tag owns nothing (null id and faction).
 */
public class PlayerOwnershipRecord {
	@Nullable
	private final UUID playerId;
	@Nullable
	private IFaction faction;

	private PlayerOwnershipRecord(@Nullable UUID playerId, @Nullable IFaction faction) {
		this.playerId = playerId;
		this.faction = faction;
	}

	public static PlayerOwnershipRecord of(@Nullable Player player) {
		if (player == null)
			return new PlayerOwnershipRecord(null, null);
		return new PlayerOwnershipRecord(player.m_20148_(), factionOf(player));
	}

	public static PlayerOwnershipRecord of(@Nullable CompoundTag tag) {
		if (tag == null || !tag.m_128403_("id"))
			return new PlayerOwnershipRecord(null, null);
		IFaction faction = tag.m_128441_("faction") ? Faction.valueOf(tag.m_128461_("faction")) : null;
		return new PlayerOwnershipRecord(tag.m_128342_("id"), faction);
	}

	@Nullable
	private static IFaction factionOf(Player player) {
		IPlayerProgression progression = player.getCapability(PlayerProgressionProvider.PROGRESSION).orElse(null);
		return progression == null ? null : progression.getAlliedFaction();
	}

	/**
	 * Writes the record; when the owner is in the given level, their current faction is taken first.
	 */
	public CompoundTag save(@Nullable Level level) {
		CompoundTag tag = new CompoundTag();
		if (playerId == null)
			return tag;
		Player player = level == null ? null : level.m_46003_(playerId);
		if (player != null)
			faction = factionOf(player);
		tag.m_128362_("id", playerId);
		if (faction != null)
			tag.m_128359_("faction", faction.name());
		return tag;
	}

	@Nullable
	public IFaction getFaction() {
		return faction;
	}

	@Nullable
	public UUID getPlayerProfileID() {
		return playerId;
	}
}
