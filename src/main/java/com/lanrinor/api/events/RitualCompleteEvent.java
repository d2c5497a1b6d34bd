/*
 * Player event carrying a finished ritual, given by its registry id and tier, plus the list of
 * effect handlers that ran for it.
 */
package com.lanrinor.api.events;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RitualCompleteEvent extends PlayerEvent {
	private final Ritual ritual;
	/**
	 * The wildcard element type lets listeners read elements only as Object or count them; the
	 * list is kept as passed in.
	 */
	private final List<?> handlers;

	/**
	 * @param handlers the ritual effects that ran for this ritual
	 */
	public RitualCompleteEvent(Player player, Ritual ritual, List<?> handlers) {
		super(player);
		this.ritual = ritual;
		this.handlers = handlers;
	}

	public Ritual getRitual() {
		return ritual;
	}

	public List<?> getHandlers() {
		return handlers;
	}

	public static class Ritual {
		private final ResourceLocation registryId;
		private final int tier;

		public Ritual(ResourceLocation registryId, int tier) {
			this.registryId = registryId;
			this.tier = tier;
		}

		public ResourceLocation getRegistryId() {
			return registryId;
		}

		public int getTier() {
			return tier;
		}
	}
}
