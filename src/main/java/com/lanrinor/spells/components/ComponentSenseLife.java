/*
 * Supplies only configuration for a PotionEffectComponent: the SENSE_LIFE effect, two attribute
 * pairs, and fixed rote cost, affinity, faction, complexity and sound; with no ApplyEffect
 * override here, the inherited ApplyEffect does the application.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.attributes.AttributeValuePair;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.factions.Factions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Applies SENSE_LIFE with tunable duration and LESSER_MAGNITUDE. Like the soul trap and unlike the other blood components
 * here, it requires the UNDEAD faction.
 */
public class ComponentSenseLife extends PotionEffectComponent {
	
	public ComponentSenseLife(ResourceLocation guiIcon) {
		// Unlike ComponentCurseOfAgony, which passes no attribute pairs, this constructor sets
		// both DURATION and LESSER_MAGNITUDE and adds no reagent.
		super(guiIcon, EffectInit.SENSE_LIFE,
				new AttributeValuePair(Attribute.DURATION, 120, 30, 600, 30, 2),
				new AttributeValuePair(Attribute.LESSER_MAGNITUDE, 1, 1, 4, 1, 4));
	}
	
	@Override
	public int requiredXPForRote() { return 90; }
	
	@Override
	public Affinity getAffinity() {
		return Affinity.BLOOD;
	}
	
	@Override
	public IFaction getFactionRequirement() {
		return Factions.UNDEAD;
	}

	@Override
	public float initialComplexity() { return 30; }
	
	@Override
	public SoundEvent SoundEffect() { return SFX.Spell.Buff.BLOOD; }
}
