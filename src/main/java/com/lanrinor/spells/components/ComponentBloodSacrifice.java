/*
 * Trades the caster's health for an effect on another living target, scaled by LESSER_MAGNITUDE.
 * ApplyEffect charges the caster once per spell context, then gives the same amount to the target
 * through m_5634_; at higher amounts it also clears the target's harmful effects and acts on
 * zombie villagers. SpawnParticles draws short particle bursts around the caster while the
 * effect's age is low, and the remaining overrides return fixed blood-affinity, demon-faction
 * metadata.
 */
package com.lanrinor.spells.components;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.attributes.AttributeValuePair;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.base.ISpellDefinition;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.factions.Factions;
import com.lanrinor.tools.math.MathUtils;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ComponentBloodSacrifice extends SpellEffect {

	public ComponentBloodSacrifice(ResourceLocation guiIcon) {
		// LESSER_MAGNITUDE is built from 6, 2, 20, 2 and 0.5, and ApplyEffect compares the
		// resolved value against 9 and 19.
		super(guiIcon, new AttributeValuePair(Attribute.LESSER_MAGNITUDE, 6, 2f, 20f, 2f, 0.5f));
	}

	@Override
	public int requiredXPForRote() {
		return 100;
	}

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		LivingEntity caster = source.getCaster();

		float amount = modificationData.getValue(Attribute.LESSER_MAGNITUDE);
		
		// Because of the once-per-context check, a spell that reaches several targets charges the
		// caster only once; the caster is recorded only after the damage succeeds, so a failed
		// charge is tried again for the next target.
		if (!context.hasEntityBeenAffected(this, caster)) {
			//The caster pays the cost in health (skipped in creative); fail if the damage doesn't apply
			boolean checkDamage = true;
			if (source.getCaster() instanceof Player) {
				Player player = (Player)source.getCaster();
				checkDamage = !player.m_7500_();
			}
			
			// Example: with amount 6, a player who fails the m_7500_ check first takes 6 damage;
			// if m_6469_ reports false, the whole application fails before the target is touched.
			if (checkDamage && !source.getCaster().m_6469_(caster.m_269291_().m_269425_(), amount))
				return ComponentApplicationResult.FAIL;
			context.addAffectedEntity(this, caster);
		}
		
		// A self or non-living target still costs the caster health on the first application, then
		// falls through to FAIL.
		if (target.isLivingEntity() && target.getLivingEntity() != source.getCaster()) {
			LivingEntity tgt = target.getLivingEntity();
			tgt.m_5634_(amount);
			
			// Example: amount 10 passes this test and 8 does not; the harmful effects are
			// collected into a list first, so none are removed while the active-effect collection
			// is still being streamed.
			if (amount > 9) {
				List<MobEffectInstance> effects = tgt.m_21220_().stream().filter(e -> e.m_19544_().m_19483_() == MobEffectCategory.HARMFUL).toList();	
				effects.forEach((e) -> {
					tgt.m_21195_(e.m_19544_());
				});
			}
			
			// Both tests hold only when amount is 20 or more; m_34383_ then receives the caster
			// player's profile ID, or null for a non-player caster, together with 20.
			if (amount > 19 && tgt instanceof ZombieVillager) {
				ZombieVillager zomb = (ZombieVillager)tgt;
				if (source.isPlayerCaster()) {
					zomb.m_34383_(source.getPlayer().m_36316_().getId(), 20);
				} else {
					zomb.m_34383_(null, 20);
				}
			}
			
			return ComponentApplicationResult.SUCCESS;
		}
		
		return ComponentApplicationResult.FAIL;
	}
	
	@Override
	public void SpawnParticles(Level world, Vec3 impact_position, Vec3 normal, int age, LivingEntity caster, ISpellDefinition recipe) {
		// Every particle gets a max age of 10 to 19, because Math.random() * 10 truncates to 0..9;
		// dust drifts slowly at up to 0.05 per axis, while droplets (with slight gravity) and
		// blood scatter at up to 0.25.
		if (age < 10) {
			for (int i = 0; i < 1; i++) {
				world.m_7106_(new MAParticleType(ParticleInit.DUST.get()).setColor(91, 14, 14).setScale(MathUtils.RandomBetween(0.2f, .4f)).setMaxAge((int)(10 + (Math.random() * 10))),
						caster.m_20182_().f_82479_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82480_ + (caster.m_20206_() / 2) + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82481_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						MathUtils.RandomBetween(-0.05f, 0.05f),
						MathUtils.RandomBetween(-0.05f, 0.05f),
						MathUtils.RandomBetween(-0.05f, 0.05f));
			}
		}
		
		if (age < 10) {
			for (int i = 0; i < 2; i++) {
				world.m_7106_(new MAParticleType(ParticleInit.DROPLET.get()).setColor(91, 14, 14).setScale(MathUtils.RandomBetween(.025f, .05f)).setMaxAge((int)(10 + (Math.random() * 10))).setGravity(0.01f),
						caster.m_20182_().f_82479_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82480_ + (caster.m_20206_() / 2) + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82481_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						MathUtils.RandomBetween(-0.25f, 0.25f),
						MathUtils.RandomBetween(-0.25f, 0.25f),
						MathUtils.RandomBetween(-0.25f, 0.25f));
			}
		}		
		
		// Blood particles appear only while age is below 5, half as long as the dust and droplets.
		if (age < 5) {
			for (int i = 0; i < 2; i++) {
				world.m_7106_(new MAParticleType(ParticleInit.BLOOD.get()).setScale(MathUtils.RandomBetween(.05f, .1f)).setMaxAge((int)(10 + (Math.random() * 10))),
						caster.m_20182_().f_82479_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82480_ + (caster.m_20206_() / 2) + MathUtils.RandomBetween(-0.5f, 0.5f),
						caster.m_20182_().f_82481_ + MathUtils.RandomBetween(-0.5f, 0.5f),
						MathUtils.RandomBetween(-0.25f, 0.25f),
						MathUtils.RandomBetween(-0.25f, 0.25f),
						MathUtils.RandomBetween(-0.25f, 0.25f));
						
			}
		}				
	}

	@Override public Affinity getAffinity() {
		return Affinity.BLOOD;
	}

	@Override
	public float initialComplexity() { return 5; }
	
	@Override public float ire() { return 0.02f; }
	
	
	@Override
	public boolean canBeChanneled() { return false; }
	
	@Override
	public IFaction getFactionRequirement() {
		return Factions.DEMONS;
	}
	
	@Override
	public SoundEvent SoundEffect() { return SFX.Spell.Impact.AoE.BLOOD; }
}
