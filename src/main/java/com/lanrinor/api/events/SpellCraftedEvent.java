/*
 * Player event carrying the SpellRecipe a player crafted. Unlike SpellCastEvent, it always has a
 * player subject, and SPELL_CRAFTED conditions test it.
 */
package com.lanrinor.api.events;

import com.lanrinor.spells.crafting.SpellRecipe;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class SpellCraftedEvent extends PlayerEvent {
	private final SpellRecipe spellRecipe;

	public SpellCraftedEvent(Player player, SpellRecipe spellRecipe) {
		super(player);
		this.spellRecipe = spellRecipe;
	}

	public SpellRecipe getSpellRecipe() {
		return spellRecipe;
	}
}
