/*
 * GeckoLib model for EntitySpellbreaker, loading its files named spellbreaker.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntitySpellbreaker;

public class SpellbreakerModel extends FactionModel<EntitySpellbreaker> {
	public SpellbreakerModel() {
		super("spellbreaker");
	}
}
