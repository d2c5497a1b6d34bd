/*
 * Player event with no data beyond the player; progression conditions of type COALFEATHER_USE
 * match it.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CoalfeatherCharmUsedEvent extends PlayerEvent {
	public CoalfeatherCharmUsedEvent(Player player) {
		super(player);
	}
}
