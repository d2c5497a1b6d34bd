package com.lanrinor.spells;

import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.spells.crafting.SpellRecipe;

import java.util.HashMap;

public class SpellCaster {

	/**
	 * Applies each component of the recipe, in order, to the target with the attribute values the
	 * recipe sets for it; a component may redirect the target for the ones after it.
	 */
	public static HashMap<SpellEffect, ComponentApplicationResult> ApplyComponents(SpellRecipe recipe, SpellSource source, SpellTarget target, SpellContext context) {
		HashMap<SpellEffect, ComponentApplicationResult> results = new HashMap<SpellEffect, ComponentApplicationResult>();
		for (IModifiedSpellPart<SpellEffect> component : recipe.getComponents())
			results.put(component.getPart(), component.getPart().ApplyEffect(source, target, component, context));
		return results;
	}
}
