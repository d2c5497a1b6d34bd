/*
 * Player event carrying the item stack made by an eldrin craft, for checks such as ELDRIN_CRAFT
 * progression conditions.
 */
package com.lanrinor.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EldrinCraftingEvent extends PlayerEvent {
	private final ItemStack output;

	public EldrinCraftingEvent(Player player, ItemStack output) {
		super(player);
		this.output = output;
	}

	public ItemStack getOutput() {
		return output;
	}
}
