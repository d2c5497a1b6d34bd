package com.lanrinor.api.events;

import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.spells.crafting.SpellRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the game bus when a spell is cast; the caster need not be a player.
 */
public class SpellCastEvent extends Event {
	private final SpellSource source;
	private final SpellRecipe spell;
	private final ItemStack stack;

	public SpellCastEvent(SpellSource source, SpellRecipe spell, ItemStack stack) {
		this.source = source;
		this.spell = spell;
		this.stack = stack;
	}

	public SpellSource getSource() {
		return source;
	}

	public SpellRecipe getSpell() {
		return spell;
	}

	/**
	 * The item the spell was cast from.
	 */
	public ItemStack getStack() {
		return stack;
	}
}
