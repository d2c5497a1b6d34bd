package com.lanrinor.capabilities.playerdata.progression;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.faction.IFaction;

import java.util.HashSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class PlayerProgression implements IPlayerProgression {
	@Nullable
	private IFaction alliedFaction;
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
	public void setCodexEntryRead(long hash) {
		readEntries.add(hash);
	}

	@Override
	public void setEntriesUnlocked(long[] hashes) {
		unlockedEntries.clear();
		for (long hash : hashes)
			unlockedEntries.add(hash);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		if (alliedFaction != null)
			tag.m_128359_("faction", alliedFaction.name());
		tag.m_128388_("read", readEntries.stream().mapToLong(Long::longValue).toArray());
		tag.m_128388_("unlocked", unlockedEntries.stream().mapToLong(Long::longValue).toArray());
		return tag;
	}

	public void load(CompoundTag tag) {
		alliedFaction = tag.m_128441_("faction") ? Faction.valueOf(tag.m_128461_("faction")) : null;
		readEntries.clear();
		for (long hash : tag.m_128467_("read"))
			readEntries.add(hash);
		setEntriesUnlocked(tag.m_128467_("unlocked"));
	}
}
