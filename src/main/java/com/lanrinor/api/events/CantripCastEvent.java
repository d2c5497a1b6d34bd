/*
 * Player event carrying a cantrip, given as a nested value of resource id and integer tier, which
 * progression conditions of type CANTRIP_CAST can test.
 */
package com.lanrinor.api.events;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CantripCastEvent extends PlayerEvent {
	private final Cantrip cantrip;

	public CantripCastEvent(Player player, Cantrip cantrip) {
		super(player);
		this.cantrip = cantrip;
	}

	public Cantrip getCantrip() {
		return cantrip;
	}

	/**
	 * Both fields are final and set once in the constructor.
	 */
	public static class Cantrip {
		private final ResourceLocation id;
		private final int tier;

		public Cantrip(ResourceLocation id, int tier) {
			this.id = id;
			this.tier = tier;
		}

		public ResourceLocation getId() {
			return id;
		}

		public int getTier() {
			return tier;
		}
	}
}
