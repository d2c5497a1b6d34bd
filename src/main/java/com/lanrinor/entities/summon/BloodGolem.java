package com.lanrinor.entities.summon;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.entities.faction.FactionMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A hulking golem of congealed blood that fights for the demons.
 */
public class BloodGolem extends FactionMob {
	public BloodGolem(EntityType<? extends BloodGolem> type, Level level) {
		super(type, level, Faction.DEMONS, "blood_golem");
	}
}
