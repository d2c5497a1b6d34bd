/*
 * Player event carrying the construct that was just crafted, typed with a wildcard so any
 * construct kind fits. Progression conditions of type CONSTRUCT_CRAFT read it.
 */
package com.lanrinor.api.events.construct;

import com.lanrinor.api.entities.construct.IConstruct;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ConstructCraftedEvent extends PlayerEvent {
	private final IConstruct<?> construct;

	public ConstructCraftedEvent(Player player, IConstruct<?> construct) {
		super(player);
		this.construct = construct;
	}

	public IConstruct<?> getConstruct() {
		return construct;
	}
}
