/*
 * The mushroom soldier: a FactionMob of Faction.FEY_COURT whose animation keys use the name
 * mushroom_soldier, matching MushroomSoldierModel.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityMushroomSoldier extends FactionMob {
	public EntityMushroomSoldier(EntityType<? extends EntityMushroomSoldier> type, Level level) {
		super(type, level, Faction.FEY_COURT, "mushroom_soldier");
	}
}
