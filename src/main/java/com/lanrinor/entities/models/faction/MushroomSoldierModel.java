/*
 * GeckoLib model for EntityMushroomSoldier, loading its files named mushroom_soldier.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntityMushroomSoldier;

public class MushroomSoldierModel extends FactionModel<EntityMushroomSoldier> {
	public MushroomSoldierModel() {
		super("mushroom_soldier");
	}
}
