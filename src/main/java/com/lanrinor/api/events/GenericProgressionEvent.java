package com.lanrinor.api.events;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * A progression step with no event of its own; its type is one of the ProgressionEventIDs.
 */
public class GenericProgressionEvent extends PlayerEvent {
	private final ResourceLocation eventType;

	public GenericProgressionEvent(Player player, ResourceLocation eventType) {
		super(player);
		this.eventType = eventType;
	}

	public ResourceLocation getEventType() {
		return eventType;
	}
}
