/*
 * Spell effect that, when a player casts it, spends the caster's health and spawns a row of
 * Simulacrum summons beside them. Precision sets the health given to each summon, magnitude sets
 * how many there are and range sets their spacing. ApplyEffect reads all three from the
 * modification data, charges the player, then creates, tags, tracks and adds each summon to the
 * level. It takes effect at most once per spell context.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.config.GeneralConfigValues;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.attributes.AttributeValuePair;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.factions.Factions;
import com.lanrinor.tools.SummonUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class ComponentSimulacrum extends SpellEffect
{
	public ComponentSimulacrum(ResourceLocation guiIcon) 
	{
		super(guiIcon, new AttributeValuePair(Attribute.MAGNITUDE, 1.0f, 1.0f, 2.0f, 1.0f, 40.0f),
			 	   new AttributeValuePair(Attribute.RANGE, 0.5f, 0.5f, 1.5f, 0.5f, 0.0f),
			 	   new AttributeValuePair(Attribute.PRECISION, 5.0f, 5.0f, 20.0f, 1.0f, 10.0f));
	}

	@Override
	public IFaction getFactionRequirement()
	{
		return Factions.FEY;
	}
	
	@Override
	public float ire() 
	{
		return 0.15f;
	}
	
	@Override
	public int requiredXPForRote() 
	{
		return 150;
	}

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context)
	{
		// Failing once this effect already has an affected entity in the context keeps a
		// multi-target cast from charging and spawning again; the addAffectedEntity call just
		// below sets that marker.
		if (!source.isPlayerCaster() || context.countAffectedEntities(this) > 0) return ComponentApplicationResult.FAIL;
		
		context.addAffectedEntity(this, source.getCaster());
		
		float healthGiven = modificationData.getValue(Attribute.PRECISION);
		// The float magnitude is truncated, so a value of 1.9 gives one simulacrum.
		int numSimulacrums = (int)modificationData.getValue(Attribute.MAGNITUDE);		
		float dist = modificationData.getValue(Attribute.RANGE);
		
		// The caster pays the health given to every simulacrum up front
		Player player = source.getPlayer();
		// The amount requested is count times health each, e.g. two summons at precision 5 ask for
		// 10; if the call returns false, nothing is spawned.
		if (!player.m_6469_(player.m_269291_().m_269341_(), numSimulacrums * healthGiven))
			return ComponentApplicationResult.FAIL;

		// Runs before any new summon is tracked under the same key that the loop uses.
		SummonUtils.limitSummonsOfType(player,  "mna:simulacrum_ids", Simulacrum.class, 0);
		
		for (int i = 0; i < numSimulacrums; i++)
		{
			// Alternate sides, moving further out for every pair
			float offset = ((i % 2 == 0) ? dist : -dist) * (float)(Math.floor(i / 2.0f) + 2.0f);
			// The health given is scaled by BrimstonePerHeart and truncated to int before it is
			// passed to each summon.
			Simulacrum simulacrum = new Simulacrum(context.getLevel(), (int)((healthGiven) * GeneralConfigValues.BrimstonePerHeart), player, offset);
			SummonUtils.tagAsSummon(simulacrum, player);
			SummonUtils.addTrackedEntity(player, simulacrum, "mna:simulacrum_ids");
			context.getLevel().m_7967_(simulacrum);
		}
		
		return ComponentApplicationResult.SUCCESS;
	}

	@Override
	public Affinity getAffinity() 
	{
		return Affinity.BLOOD;
	}

	@Override
	public float initialComplexity() 
	{
		return 10f;
	}

	@Override
	public boolean canBeChanneled() 
	{
		return false;
	}

	@Override
	public SoundEvent SoundEffect() {
		return SFX.Spell.Impact.AoE.BLOOD;
	}
}
