package com.lanrinor.api.spells.targeting;

import com.lanrinor.api.spells.base.ISpellDefinition;
import com.lanrinor.api.spells.parts.SpellEffect;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * One cast of a spell: its level, and for each part the entities it has already affected.
 */
public class SpellContext {
	private final Level level;
	private final HashMap<SpellEffect, HashSet<LivingEntity>> affected = new HashMap<SpellEffect, HashSet<LivingEntity>>();

	// the spell being cast; its parts keep what they need in the context themselves
	public SpellContext(Level level, ISpellDefinition spell) {
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}

	public ServerLevel getServerLevel() {
		return (ServerLevel) level;
	}

	public boolean hasEntityBeenAffected(SpellEffect part, LivingEntity entity) {
		return affected.containsKey(part) && affected.get(part).contains(entity);
	}

	public void addAffectedEntity(SpellEffect part, LivingEntity entity) {
		affected.computeIfAbsent(part, p -> new HashSet<LivingEntity>()).add(entity);
	}

	public int countAffectedEntities(SpellEffect part) {
		return affected.containsKey(part) ? affected.get(part).size() : 0;
	}
}
