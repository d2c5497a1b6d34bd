/*
 * The demon imp soldier: a FactionMob of Faction.DEMONS whose animation keys use the name
 * demon_imp.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDemonImp extends FactionMob {
	public EntityDemonImp(EntityType<? extends EntityDemonImp> type, Level level) {
		super(type, level, Faction.DEMONS, "demon_imp");
	}
}
