/*
 * Player event carrying the player's new magic level, which MAGIC_LEVEL_UP progression checks can
 * compare against a threshold.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerMagicLevelUpEvent extends PlayerEvent {
	private final int magicLevel;

	public PlayerMagicLevelUpEvent(Player player, int magicLevel) {
		super(player);
		this.magicLevel = magicLevel;
	}

	/**
	 * The level just reached.
	 */
	public int getMagicLevel() {
		return magicLevel;
	}
}
