/*
 * The lantern wraith soldier: a FactionMob of Faction.UNDEAD whose animation keys use the name
 * lantern_wraith.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityLanternWraith extends FactionMob {
	public EntityLanternWraith(EntityType<? extends EntityLanternWraith> type, Level level) {
		super(type, level, Faction.UNDEAD, "lantern_wraith");
	}
}
