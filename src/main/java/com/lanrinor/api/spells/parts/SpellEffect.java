/*
 * Base class for spell components. Subclasses supply the effect itself, plus its sound, affinity,
 * complexity and rote XP. This class stores the attribute defaults and a reagent list, and gives
 * defaults for particles, ire, channelling, faction and volume. Because the effect is its own
 * IModifiedSpellPart, it can be passed to ApplyEffect as its own values.
 */
package com.lanrinor.api.spells.parts;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.attributes.AttributeValuePair;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.base.ISpellDefinition;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A spell component. Unmodified, it is its own IModifiedSpellPart: each attribute reads its
 * default, and an attribute it does not have reads 0.
 */
public abstract class SpellEffect implements IModifiedSpellPart<SpellEffect> {
	/**
	 * getValue searches these in order, so if two pairs name the same attribute, the first one
	 * wins.
	 */
	private final AttributeValuePair[] attributes;
	private final List<ItemStack> reagents = new ArrayList<ItemStack>();

	public SpellEffect(ResourceLocation guiIcon, AttributeValuePair... attributes) {
		this.attributes = attributes;
	}

	@Override
	public SpellEffect getPart() {
		return this;
	}

	@Override
	public float getValue(Attribute attribute) {
		// Linear scan. For example, pairs DAMAGE=5 and RANGE=10 give getValue(RANGE) = 10 and
		// getValue(RADIUS) = 0.
		for (AttributeValuePair pair : attributes)
			if (pair.getAttribute() == attribute)
				return pair.getDefault();
		return 0;
	}

	/**
	 * modificationData supplies the attribute values to use, which may differ from this part's
	 * defaults. is_success on the result reports whether the effect took hold.
	 */
	public abstract ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context);

	public abstract int requiredXPForRote();

	public abstract Affinity getAffinity();

	public abstract float initialComplexity();

	public abstract SoundEvent SoundEffect();

	public void SpawnParticles(Level world, Vec3 impact_position, Vec3 normal, int age, LivingEntity caster, ISpellDefinition recipe) {
	}

	public float ire() {
		return 0;
	}

	public boolean canBeChanneled() {
		return true;
	}

	/**
	 * Null when any faction may use it.
	 */
	public IFaction getFactionRequirement() {
		return null;
	}

	public float getSoundVolume() {
		return 1;
	}

	public void addReagent(ItemStack stack) {
		reagents.add(stack);
	}

	public List<ItemStack> getReagents() {
		// Returns the list object itself, so any change a caller makes shows up for every later
		// reader.
		return reagents;
	}
}
