/*
 * Player event with no data beyond the player; RUNEFORGE_CRAFT progression conditions match it.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RuneforgeCraftingEvent extends PlayerEvent {
	public RuneforgeCraftingEvent(Player player) {
		super(player);
	}
}
