package com.lanrinor.api.faction;

/**
 * A faction a player can ally with, and that entities and spell parts belong to.
 */
public interface IFaction {
	/** The faction's saved name. */
	String name();

	boolean isAlliedTo(IFaction other);
}
