/*
 * Detonates CURSE_OF_AGONY, the effect ComponentCurseOfAgony applies: a cursed living target loses
 * the curse and takes DAMAGE, and if that kills it, living entities in an area around it take half
 * damage. Targets whose m_6336_ equals MobType.f_21641_ are excluded from both the primary hit and
 * the splash.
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
import com.lanrinor.effects.EffectInit;
import com.lanrinor.factions.Factions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class ComponentHemmorhage extends SpellEffect {
	public ComponentHemmorhage(ResourceLocation guiIcon) {
		super(guiIcon, new AttributeValuePair(Attribute.DAMAGE, 5, 5, 20, 5, 3),
				new AttributeValuePair(Attribute.RADIUS, 1, 1, 32, 1, 3));
	}

	@Override
	public int requiredXPForRote() { return 200; }

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		if (target.isLivingEntity()) {
			LivingEntity living = target.getLivingEntity();
			// Such targets fail before the curse check, so their curse is left in place.
			if (living.m_6336_() == MobType.f_21641_)
				return ComponentApplicationResult.FAIL;
			else if (living.m_6084_() && living.m_21023_(EffectInit.CURSE_OF_AGONY.get())) {
				// The curse is cleared before the damage is dealt, so each applied curse can be
				// detonated only once.
				living.m_21195_(EffectInit.CURSE_OF_AGONY.get());
				
				float damage = modificationData.getValue(Attribute.DAMAGE);
				float radius = modificationData.getValue(Attribute.RADIUS);
				
				//Do immediate damage
				living.m_6469_(living.m_269291_().m_269425_(), damage);
				
				//Handle AoE if target was killed.
				if (living.m_21224_()) {
					// Example: with DAMAGE 5, every living entity in the area built from the dead
					// target's bounding box and RADIUS, other than excluded mob types, takes 2.5;
					// secondary targets need not carry the curse.
					context.getLevel().m_45933_(source.getCaster(), living.m_20191_().m_82400_(radius)).forEach((e) -> {
						if (e instanceof LivingEntity) {
							LivingEntity secondaryTarget = (LivingEntity)e;
							if (secondaryTarget.m_6336_() != MobType.f_21641_) {
								secondaryTarget.m_6469_(secondaryTarget.m_269291_().m_269425_(), damage / 2f);
							}
						}
					});
				}
				return ComponentApplicationResult.SUCCESS;
			}
		}
		// Non-living targets, targets failing m_6084_, and living targets without the curse all
		// end here with FAIL.
		return ComponentApplicationResult.FAIL;
	}

	@Override public Affinity getAffinity() {
		return Affinity.BLOOD;
	}

	@Override public float initialComplexity() { return 30; }

	@Override public IFaction getFactionRequirement() { return Factions.DEMONS; }
	
	@Override
	public SoundEvent SoundEffect() { return SFX.Spell.Impact.AoE.BLOOD; }	
}
