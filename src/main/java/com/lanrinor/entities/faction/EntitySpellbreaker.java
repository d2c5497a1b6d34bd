/*
 * The spellbreaker soldier: a FactionMob of Faction.ANCIENT_WIZARDS whose animation keys use the
 * name spellbreaker.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySpellbreaker extends FactionMob {
	public EntitySpellbreaker(EntityType<? extends EntitySpellbreaker> type, Level level) {
		super(type, level, Faction.ANCIENT_WIZARDS, "spellbreaker");
	}
}
