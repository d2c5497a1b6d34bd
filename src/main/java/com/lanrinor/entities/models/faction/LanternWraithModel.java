/*
 * GeckoLib model for EntityLanternWraith, loading its files named lantern_wraith.
 */
package com.lanrinor.entities.models.faction;

import com.lanrinor.entities.faction.EntityLanternWraith;

public class LanternWraithModel extends FactionModel<EntityLanternWraith> {
	public LanternWraithModel() {
		super("lantern_wraith");
	}
}
