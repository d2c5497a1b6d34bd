/*
 * The witch hunter soldier: a FactionMob of Faction.ANCIENT_WIZARDS whose animation keys use the
 * name witch_hunter.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityWitchHunter extends FactionMob {
	public EntityWitchHunter(EntityType<? extends EntityWitchHunter> type, Level level) {
		super(type, level, Faction.ANCIENT_WIZARDS, "witch_hunter");
	}
}
