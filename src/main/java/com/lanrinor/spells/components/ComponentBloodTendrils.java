/*
 * Summons a BloodTendril at the target, once per spell context per caster. The spawn point is
 * lifted to the first empty block found upward, and the tendril is then handed to
 * target.overrideSpellTarget.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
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
import com.lanrinor.entities.summon.BloodTendril;
import com.lanrinor.factions.Factions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ComponentBloodTendrils extends SpellEffect {
	public ComponentBloodTendrils(ResourceLocation guiIcon) {
		super(guiIcon, new AttributeValuePair(Attribute.DURATION, 30f, 30f, 1200f, 30f, 1f));
	}

	@Override
	public int requiredXPForRote() { return 80; }

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target,
			IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		
		// The caster is recorded before placement is checked, so a failed placement still uses up
		// the only application for this context.
		if (context.hasEntityBeenAffected(this, source.getCaster()))
			return ComponentApplicationResult.FAIL;
		
		context.addAffectedEntity(this, source.getCaster());
		
		//Raise the spawn point until an empty block is found, up to 5 blocks.
		int offsetCount = 0;
		// Example: if offsets 0 and 1 are occupied and 2 is empty, the loop stops with offsetCount
		// 2; if none of 0 to 4 is empty, it ends at 5 and the spell fails.
		for (offsetCount = 0; !context.getServerLevel().m_46859_(target.getBlock().m_6630_(offsetCount)) && offsetCount < 5; offsetCount++);
		if (offsetCount >= 5)
			return ComponentApplicationResult.FAIL;
		
		// DURATION is multiplied by 20 to get ticks, so the default of 30 gives a lifetime value
		// of 600.
		BloodTendril tendril = (BloodTendril) new BloodTendril(context.getServerLevel()).setSummoner(source.getCaster(), (int)(modificationData.getValue(Attribute.DURATION) * 20f));
		// The height is the hit point's y plus offsetCount, minus half a block; for example, an
		// offset of 2 gives y + 1.5.
		tendril.m_6034_(target.getPosition().f_82479_, target.getPosition().f_82480_ + (offsetCount - 0.5), target.getPosition().f_82481_);
		tendril.f_19802_ = 60;
		context.getServerLevel().m_7967_(tendril);
		target.overrideSpellTarget(tendril);
		return ComponentApplicationResult.SUCCESS;
	}

	@Override public Affinity getAffinity() {
		return Affinity.BLOOD;
	}
	@Override public boolean canBeChanneled() { return false; }
	
	@Override
	public IFaction getFactionRequirement() {
		return Factions.DEMONS;
	}

	@Override public float ire() { return 0.02f; }
	@Override public float initialComplexity() { return 20; }

	@Override
	public SoundEvent SoundEffect() { return SFX.Spell.Impact.Single.BLOOD; }
}
