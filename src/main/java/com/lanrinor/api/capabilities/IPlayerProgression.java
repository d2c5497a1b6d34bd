package com.lanrinor.api.capabilities;

import com.lanrinor.api.faction.IFaction;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface IPlayerProgression {
	@Nullable
	IFaction getAlliedFaction();

	void setAlliedFaction(@Nullable IFaction faction);

	/** The progression tier, from 1. */
	int getTier();

	void setTier(int tier);

	/** The names of the progression conditions completed. */
	List<ResourceLocation> getCompletedProgressionSteps();

	void addTierProgressionComplete(ResourceLocation condition);

	boolean isCodexEntryRead(long hash);

	boolean isCodexEntryUnlocked(long hash);

	/** Marks the codex entry with this hash as read. */
	void setCodexEntryRead(long hash);

	/** Replaces the unlocked codex entries with these hashes. */
	void setEntriesUnlocked(long[] hashes);
}
