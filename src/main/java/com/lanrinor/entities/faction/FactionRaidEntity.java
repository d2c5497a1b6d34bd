/*
 * Spawns a short faction raid from a fixed point. The faction is kept as an ordinal in the synched
 * FACTION entry, is saved by constant name, and m_8119_ uses f_19797_ as its clock. SOLDIERS maps
 * each faction to the entity types it may send, and the wave number picks among them in turn. A
 * faction missing from SOLDIERS, such as the default NONE, ends the entity at the first wave
 * check.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.entities.EntityInit;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The gate a faction raid comes through: once it has opened (20 ticks) it lets through one soldier of its faction
 * every 5 seconds, three in all, then closes.
 */
public class FactionRaidEntity extends Entity {
	private static final EntityDataAccessor<Integer> FACTION = SynchedEntityData.m_135353_(FactionRaidEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Map.of is immutable and has no NONE entry; get returns null for any faction not listed.
	 */
	private static final Map<Faction, List<Supplier<? extends EntityType<?>>>> SOLDIERS = Map.of(
			Faction.ANCIENT_WIZARDS, List.of(EntityInit.SPELLBREAKER, EntityInit.WITCH_HUNTER),
			Faction.FEY_COURT, List.of(EntityInit.MUSHROOM_SOLDIER, EntityInit.PIXIE),
			Faction.DEMONS, List.of(EntityInit.DEMON_IMP),
			Faction.UNDEAD, List.of(EntityInit.HULKING_ZOMBIE, EntityInit.LANTERN_WRAITH));
	private static final int WAVE_INTERVAL = 100;
	private static final int WAVES = 3;

	public FactionRaidEntity(EntityType<? extends FactionRaidEntity> type, Level level) {
		super(type, level);
	}

	public Faction getFaction() {
		return Faction.values()[this.f_19804_.m_135370_(FACTION)];
	}

	public void setFaction(Faction faction) {
		this.f_19804_.m_135381_(FACTION, faction.ordinal());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Passes only on non-client calls where f_19797_ is 20, 120, 220, 320 and so on; on every
		// other call it returns early.
		if (this.m_9236_().m_5776_() || this.f_19797_ < 20 || (this.f_19797_ - 20) % WAVE_INTERVAL != 0)
			return;
		List<Supplier<? extends EntityType<?>>> soldiers = SOLDIERS.get(getFaction());
		// An f_19797_ of 20 gives wave 0, 120 gives wave 1 and 220 gives wave 2; 320 gives 3,
		// which equals WAVES and ends the raid without spawning.
		int wave = (this.f_19797_ - 20) / WAVE_INTERVAL;
		if (soldiers == null || wave >= WAVES) {
			this.m_146870_();
			return;
		}
		// Soldiers rotate by wave: ANCIENT_WIZARDS sends SPELLBREAKER, WITCH_HUNTER, SPELLBREAKER,
		// while DEMONS sends DEMON_IMP three times. If m_20615_ gives null, that wave spawns
		// nothing.
		Entity soldier = soldiers.get(wave % soldiers.size()).get().m_20615_(this.m_9236_());
		if (soldier != null) {
			soldier.m_19890_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0);
			this.m_9236_().m_7967_(soldier);
		}
	}

	@Override
	protected void m_8097_() {
		// NONE until setFaction or a load changes it.
		this.f_19804_.m_135372_(FACTION, Faction.NONE.ordinal());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Stored by name, unlike the ordinal in synched data, so a saved raid keeps its faction
		// even if Faction constants are reordered.
		setFaction(Faction.valueOf(tag.m_128461_("faction")));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128359_("faction", getFaction().name());
	}
}
