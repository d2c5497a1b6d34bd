/*
 * Keeps a player's progression: allied faction, tier, completed tier conditions, and two sets of
 * codex entry hashes, read and unlocked. save and load turn these into a tag and back. load
 * replaces every field, so a loaded object holds only what the tag had.
 */
package com.lanrinor.capabilities.playerdata.progression;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.faction.IFaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class PlayerProgression implements IPlayerProgression {
	@Nullable
	private IFaction alliedFaction;
	/**
	 * Starts at 1. load also never sets a value below 1.
	 */
	private int tier = 1;
	/**
	 * A List, so the same condition can be added twice. save writes conditions as keys, so
	 * duplicates collapse to one after a reload.
	 */
	private final List<ResourceLocation> completed = new ArrayList<>();
	private final HashSet<Long> readEntries = new HashSet<>();
	private final HashSet<Long> unlockedEntries = new HashSet<>();

	@Override
	@Nullable
	public IFaction getAlliedFaction() {
		return alliedFaction;
	}

	@Override
	public void setAlliedFaction(@Nullable IFaction faction) {
		this.alliedFaction = faction;
	}

	@Override
	public int getTier() {
		return tier;
	}

	@Override
	public void setTier(int tier) {
		this.tier = tier;
	}

	@Override
	public List<ResourceLocation> getCompletedProgressionSteps() {
		// Returns the live list, not a copy, so callers that change it change this player's data.
		return completed;
	}

	@Override
	public void addTierProgressionComplete(ResourceLocation condition) {
		completed.add(condition);
	}

	@Override
	public boolean isCodexEntryRead(long hash) {
		return readEntries.contains(hash);
	}

	@Override
	public boolean isCodexEntryUnlocked(long hash) {
		return unlockedEntries.contains(hash);
	}

	@Override
	public void setCodexEntryRead(long hash) {
		readEntries.add(hash);
	}

	@Override
	public void setEntriesUnlocked(long[] hashes) {
		// Replaces the whole set instead of adding to it, so an empty array leaves no entries
		// unlocked.
		unlockedEntries.clear();
		for (long hash : hashes)
			unlockedEntries.add(hash);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		if (alliedFaction != null)
			tag.m_128359_("faction", alliedFaction.name());
		tag.m_128405_("tier", tier);
		CompoundTag done = new CompoundTag();
		for (ResourceLocation id : completed)
			done.m_128379_(id.toString(), true);
		tag.m_128365_("completed", done);
		tag.m_128388_("read", readEntries.stream().mapToLong(Long::longValue).toArray());
		tag.m_128388_("unlocked", unlockedEntries.stream().mapToLong(Long::longValue).toArray());
		return tag;
	}

	public void load(CompoundTag tag) {
		alliedFaction = tag.m_128441_("faction") ? Faction.valueOf(tag.m_128461_("faction")) : null;
		// A missing or zero tier becomes 1. Example: a stored 0 gives 1, and a stored 3 stays 3.
		tier = Math.max(tag.m_128451_("tier"), 1);
		completed.clear();
		for (String id : tag.m_128469_("completed").m_128431_())
			completed.add(new ResourceLocation(id));
		readEntries.clear();
		for (long hash : tag.m_128467_("read"))
			readEntries.add(hash);
		// This reuses setEntriesUnlocked, which clears the set first.
		setEntriesUnlocked(tag.m_128467_("unlocked"));
	}
}
