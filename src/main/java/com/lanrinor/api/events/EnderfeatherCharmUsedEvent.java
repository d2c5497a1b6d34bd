/*
 * Cancelable player event with no data beyond the player; progression conditions of type
 * ENDERFEATHER_USE match it.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Cancel it to stop the charm's teleport.
 */
@Cancelable
public class EnderfeatherCharmUsedEvent extends PlayerEvent {
	public EnderfeatherCharmUsedEvent(Player player) {
		super(player);
	}
}
