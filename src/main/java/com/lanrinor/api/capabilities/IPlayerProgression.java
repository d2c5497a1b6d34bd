package com.lanrinor.api.capabilities;

import com.lanrinor.api.faction.IFaction;

import javax.annotation.Nullable;

public interface IPlayerProgression {
	@Nullable
	IFaction getAlliedFaction();

	void setAlliedFaction(@Nullable IFaction faction);

	/** Marks the codex entry with this hash as read. */
	void setCodexEntryRead(long hash);

	/** Replaces the unlocked codex entries with these hashes. */
	void setEntriesUnlocked(long[] hashes);
}
