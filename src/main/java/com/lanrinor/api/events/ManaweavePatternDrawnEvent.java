/*
 * Player event with no data beyond the player; progression conditions of type
 * MANAWEAVE_PATTERN_DRAWN match it.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ManaweavePatternDrawnEvent extends PlayerEvent {
	public ManaweavePatternDrawnEvent(Player player) {
		super(player);
	}
}
