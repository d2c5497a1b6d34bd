/*
 * Player event with no data beyond the player; RUNESCRIBE progression conditions match it.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RunescribeCraftingEvent extends PlayerEvent {
	public RunescribeCraftingEvent(Player player) {
		super(player);
	}
}
