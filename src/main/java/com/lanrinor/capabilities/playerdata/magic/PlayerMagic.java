/*
 * Keeps one player's magic-unlocked flag and turns it into a tag and back for saving.
 */
package com.lanrinor.capabilities.playerdata.magic;

import com.lanrinor.api.capabilities.IPlayerMagic;

import net.minecraft.nbt.CompoundTag;

public class PlayerMagic implements IPlayerMagic {
	private boolean magicUnlocked = false;

	@Override
	public boolean isMagicUnlocked() {
		return magicUnlocked;
	}

	@Override
	public void setMagicUnlocked(boolean unlocked) {
		this.magicUnlocked = unlocked;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		// The key must match the one in load. The flag is the only value saved.
		tag.m_128379_("magic_unlocked", magicUnlocked);
		return tag;
	}

	public void load(CompoundTag tag) {
		this.magicUnlocked = tag.m_128471_("magic_unlocked");
	}
}
