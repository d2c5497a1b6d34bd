/*
 * Binds one shackled target per player caster by storing the target's entity ID in the player's
 * persistent data. ApplyEffect rejects non-player casters, non-entity targets and self-targets,
 * releases the old binding found through getShackleTarget, and writes the new ID; only then does
 * the PotionEffectComponent base apply SHACKLES_OF_PAIN. getShackleTarget resolves the stored ID
 * and drops it once the entity is gone, has lost the effect, or is at a distance of 16 or more.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.faction.IFaction;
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

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ComponentShacklesOfPain extends PotionEffectComponent {
	
	/**
	 * Names the persistent-data entry holding the entity ID of the caster's latest target; writing
	 * a new target replaces the old ID.
	 */
	public static final String KEY_SHACKLE_TARGET = "shackles_of_pain_target";
	
	public ComponentShacklesOfPain(ResourceLocation guiIcon) {
		super(guiIcon, EffectInit.SHACKLES_OF_PAIN,
				new AttributeValuePair(Attribute.DURATION, 60, 30, 600, 30, 5),
				new AttributeValuePair(Attribute.LESSER_MAGNITUDE, 1f, 0.5f, 2.5f, 0.25f, 15));
		this.addReagent(new ItemStack(Items.f_42026_));
		this.addReagent(new ItemStack(Items.f_42780_));
	}
	
	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target,
			IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		
		if (!source.isPlayerCaster() || !target.isEntity())
			return ComponentApplicationResult.FAIL;
		
		// Prevent self-targeting.
		if (source.getCaster() == target.getEntity())
			return ComponentApplicationResult.FAIL;
		
		//Release the previous binding, if any.
		LivingEntity oldBinding = getShackleTarget(source.getPlayer());
		// If the new target is the same entity as the old one, its effect is cleared here and then
		// reapplied by the super call.
		if (oldBinding != null)
			oldBinding.m_21195_(EffectInit.SHACKLES_OF_PAIN.get());
			
		//Store the new binding.
		source.getPlayer().getPersistentData().m_128405_(KEY_SHACKLE_TARGET, target.getEntity().m_19879_());
		// The ID is stored before the inherited application runs; if that application fails, the
		// entity lacks the effect and the next getShackleTarget call removes the key.
		return super.ApplyEffect(source, target, modificationData, context);
	}
	
	@Override
	public int requiredXPForRote() { return 135; }
	
	@Override
	public Affinity getAffinity() {
		return Affinity.BLOOD;
	}

	@Override
	public IFaction getFactionRequirement() {
		return Factions.DEMONS;
	}	
	
	@Override public float ire() { return 0.05f; }
	
	@Override
	public boolean canBeChanneled() { return false; }	
	
	@Override
	public float initialComplexity() { return 60; }
	
	@Nullable
	public static LivingEntity getShackleTarget(Player player) {
		CompoundTag persistent = player.getPersistentData();
		// Every path that does not return the entity reaches the key removal below, so a stale ID
		// is read at most once.
		if (persistent.m_128441_(KEY_SHACKLE_TARGET)) {
			Entity e = player.m_9236_().m_6815_(persistent.m_128451_(KEY_SHACKLE_TARGET));
			if (e != null && e instanceof LivingEntity) {
				LivingEntity living = (LivingEntity)e;
				// Example: at distance 15.9 the entity is returned; at 16 its effect is cleared
				// and the key is removed, so the next call returns null.
				if (living.m_21023_(EffectInit.SHACKLES_OF_PAIN.get())) {
					//Check distance to player.  If >= 16, clear this effect on person.
					if (living.m_20270_(player) < 16)
						return living;
					else
						living.m_21195_(EffectInit.SHACKLES_OF_PAIN.get());
				}
			}
			persistent.m_128473_(KEY_SHACKLE_TARGET);
		}
		return null;
	}
	
	@Override
	public SoundEvent SoundEffect() { return SoundEvents.f_11745_; }	
}
