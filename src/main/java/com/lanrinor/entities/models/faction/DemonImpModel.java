/*
 * GeckoLib model for EntityDemonImp, loading its files named demon_imp.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntityDemonImp;

public class DemonImpModel extends FactionModel<EntityDemonImp> {
	public DemonImpModel() {
		super("demon_imp");
	}
}
