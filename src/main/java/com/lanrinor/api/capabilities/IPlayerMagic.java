/*
 * Holds a player's magic-unlocked flag, which can be read and set.
 */
package com.lanrinor.api.capabilities;

public interface IPlayerMagic {
	boolean isMagicUnlocked();

	void setMagicUnlocked(boolean unlocked);
}
