/*
 * Configures a PotionEffectComponent that applies CURSE_OF_AGONY as a demon-faction blood spell
 * needing one extra reagent item; ComponentHemmorhage acts only on targets carrying this curse and
 * removes it when it strikes.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.factions.Factions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ComponentCurseOfAgony extends PotionEffectComponent {

	public ComponentCurseOfAgony(ResourceLocation guiIcon) {
		super(guiIcon, EffectInit.CURSE_OF_AGONY);
		this.addReagent(new ItemStack(Items.f_42730_));
	}
	
	@Override
	protected boolean checkPermanencyReagents(SpellSource source, SpellTarget target, SpellContext context) {
		// This override reports the permanency-reagent check as passed for every source, target
		// and context.
		return true;
	}
	
	@Override
	public IFaction getFactionRequirement() {
		return Factions.DEMONS;
	}
	
	@Override
	public boolean canBeChanneled() {
		return false;
	}
	
	@Override
	public int requiredXPForRote() { return 200; }
	
	@Override
	public Affinity getAffinity() {
		return Affinity.BLOOD;
	}

	@Override
	public float initialComplexity() { return 50; }
	
	@Override
	public SoundEvent SoundEffect() { return SFX.Spell.Impact.Single.CURSE_OF_AGONY; }
	
	@Override
	public float getSoundVolume() { return 0.75f; }	
}
