/*
 * GeckoLib model for EntityHulkingZombie, loading its files named hulking_zombie.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntityHulkingZombie;

public class HulkingZombieModel extends FactionModel<EntityHulkingZombie> {
	public HulkingZombieModel() {
		super("hulking_zombie");
	}
}
