/*
 * The hulking zombie soldier: a FactionMob of Faction.UNDEAD whose animation keys use the name
 * hulking_zombie.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityHulkingZombie extends FactionMob {
	public EntityHulkingZombie(EntityType<? extends EntityHulkingZombie> type, Level level) {
		super(type, level, Faction.UNDEAD, "hulking_zombie");
	}
}
