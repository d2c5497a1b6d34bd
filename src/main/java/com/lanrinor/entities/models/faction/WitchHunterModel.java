/*
 * GeckoLib model for EntityWitchHunter, loading its files named witch_hunter.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntityWitchHunter;

public class WitchHunterModel extends FactionModel<EntityWitchHunter> {
	public WitchHunterModel() {
		super("witch_hunter");
	}
}
