/*
 * Spell component that applies the SOUL_TRAP effect through PotionEffectComponent, with duration
 * as its only tunable attribute. The overrides fix the undead faction requirement, blood affinity,
 * rote XP, complexity and impact sound.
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

public class ComponentSoulTrap extends PotionEffectComponent
{
	public ComponentSoulTrap(ResourceLocation guiIcon)
	{
		super(guiIcon, EffectInit.SOUL_TRAP, 
			  new AttributeValuePair(Attribute.DURATION, 120.0f, 30.0f, 600.0f, 30.0f, 2.0f));
	}

	@Override
	public IFaction getFactionRequirement()
	{
		return Factions.UNDEAD;
	}

	@Override
	public int requiredXPForRote() 
	{
		return 90;
	}

	@Override
	public Affinity getAffinity() 
	{
		return Affinity.BLOOD;
	}

	@Override
	public float initialComplexity() 
	{
		return 30f;
	}

	@Override
	public SoundEvent SoundEffect() {
		return SFX.Spell.Impact.Single.SOUL_TRAP;
	}

	@Override
	public float getSoundVolume() {
		return 0.5f;
	}
}
