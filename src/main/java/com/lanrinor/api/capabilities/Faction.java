package com.lanrinor.api.capabilities;

import com.lanrinor.api.faction.IFaction;

/**
 * The factions. NONE stands for "no faction" and is allied to nothing; every other faction is allied only to itself.
 */
public enum Faction implements IFaction {
	NONE,
	ANCIENT_WIZARDS,
	FEY_COURT,
	DEMONS,
	UNDEAD;

	@Override
	public boolean isAlliedTo(IFaction other) {
		return this != NONE && other == this;
	}
}
