/*
 * Player event carrying both the woven output stack and a nested recipe summary whose only data is
 * the faction a weaver needs.
 */
package com.lanrinor.api.events;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ManaweaveCraftingEvent extends PlayerEvent {
	/**
	 * Only the faction requirement reaches listeners, so a MANAWEAVE_CRAFT progression check can
	 * test the faction and the output but no other part of the recipe.
	 */
	private final Recipe recipe;
	private final ItemStack output;

	public ManaweaveCraftingEvent(Player player, Recipe recipe, ItemStack output) {
		super(player);
		this.recipe = recipe;
		this.output = output;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public ItemStack getOutput() {
		return output;
	}

	public static class Recipe {
		private final Faction factionRequirement;

		public Recipe(Faction factionRequirement) {
			this.factionRequirement = factionRequirement;
		}

		/**
		 * Faction.NONE when any player may weave it.
		 */
		public Faction getFactionRequirement() {
			return factionRequirement;
		}
	}
}
