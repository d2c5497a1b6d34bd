/*
 * Declares each entity type of the mod as a RegistryObject in one DeferredRegister under the mna
 * namespace, and gives the living ones their attribute sets. Every field goes through register,
 * which wraps an EntityType.Builder chain in a supplier. As a result no EntityType is built until
 * the deferred register runs, and get() on a field is only usable after that. registerAttributes
 * handles an EntityAttributeCreationEvent and reads the built types through get().
 */
package com.lanrinor.entities;

import com.lanrinor.entities.boss.attacks.AllfatherAxeThrownEntity;
import com.lanrinor.entities.boss.attacks.OrangeChickenProjectile;
import com.lanrinor.entities.boss.attacks.PumpkinKingEntangleEntity;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.entities.faction.EntityDemonImp;
import com.lanrinor.entities.faction.EntityHulkingZombie;
import com.lanrinor.entities.faction.EntityLanternWraith;
import com.lanrinor.entities.faction.EntityMushroomSoldier;
import com.lanrinor.entities.faction.EntityPixie;
import com.lanrinor.entities.faction.EntitySpellbreaker;
import com.lanrinor.entities.faction.EntityWitchHunter;
import com.lanrinor.entities.faction.FactionRaidEntity;
import com.lanrinor.entities.passive.Magmoo;
import com.lanrinor.entities.rituals.EntityDemonLord;
import com.lanrinor.entities.sorcery.EntitySpellRune;
import com.lanrinor.entities.summon.BloodGolem;
import com.lanrinor.entities.summon.BloodTendril;
import com.lanrinor.entities.summon.Simulacrum;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Cow;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
	/**
	 * Declared above every register call because static fields initialize in text order; if it
	 * were moved below them, the first register call would find ENTITY_TYPES null and throw.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mna");

	/**
	 * The two floats after the category are width then height, as handed to m_20699_ (0.6 by 1.8
	 * here); the first argument is both the registry name and the source of the m_20712_ string.
	 */
	public static final RegistryObject<EntityType<WandClone>> WAND_CLONE = register("wand_clone", WandClone::new, MobCategory.MISC, 0.6f, 1.8f);
	public static final RegistryObject<EntityType<EntitySpellRune>> SPELL_RUNE = register("spell_rune", EntitySpellRune::new, MobCategory.MISC, 1.0f, 0.1f);
	/**
	 * MAGMOO is the only CREATURE type, and the only one given the Cow set in registerAttributes.
	 */
	public static final RegistryObject<EntityType<Magmoo>> MAGMOO = register("magmoo", Magmoo::new, MobCategory.CREATURE, 0.9f, 1.4f);
	public static final RegistryObject<EntityType<OrangeChickenProjectile>> ORANGE_CHICKEN = register("orange_chicken", OrangeChickenProjectile::new, MobCategory.MISC, 0.5f, 0.5f);
	public static final RegistryObject<EntityType<AllfatherAxeThrownEntity>> ALLFATHER_AXE = register("allfather_axe", AllfatherAxeThrownEntity::new, MobCategory.MISC, 0.5f, 0.5f);
	public static final RegistryObject<EntityType<PumpkinKingEntangleEntity>> PUMPKIN_KING_ENTANGLE = register("pumpkin_king_entangle", PumpkinKingEntangleEntity::new, MobCategory.MISC, 1.0f, 1.0f);
	public static final RegistryObject<EntityType<Construct>> CONSTRUCT = register("construct", Construct::new, MobCategory.MISC, 0.6f, 1.2f);
	/**
	 * The MONSTER types from DEMON_IMP to PIXIE are exactly the soldiers FactionRaidEntity lists
	 * in its SOLDIERS map, grouped there by faction.
	 */
	public static final RegistryObject<EntityType<EntityDemonImp>> DEMON_IMP = register("demon_imp", EntityDemonImp::new, MobCategory.MONSTER, 0.6f, 1.2f);
	public static final RegistryObject<EntityType<EntityHulkingZombie>> HULKING_ZOMBIE = register("hulking_zombie", EntityHulkingZombie::new, MobCategory.MONSTER, 1.2f, 2.6f);
	public static final RegistryObject<EntityType<EntityLanternWraith>> LANTERN_WRAITH = register("lantern_wraith", EntityLanternWraith::new, MobCategory.MONSTER, 0.6f, 1.8f);
	public static final RegistryObject<EntityType<EntityMushroomSoldier>> MUSHROOM_SOLDIER = register("mushroom_soldier", EntityMushroomSoldier::new, MobCategory.MONSTER, 0.6f, 1.6f);
	public static final RegistryObject<EntityType<EntitySpellbreaker>> SPELLBREAKER = register("spellbreaker", EntitySpellbreaker::new, MobCategory.MONSTER, 0.6f, 1.9f);
	public static final RegistryObject<EntityType<EntityWitchHunter>> WITCH_HUNTER = register("witch_hunter", EntityWitchHunter::new, MobCategory.MONSTER, 0.6f, 1.9f);
	public static final RegistryObject<EntityType<EntityPixie>> PIXIE = register("pixie", EntityPixie::new, MobCategory.MONSTER, 0.3f, 0.3f);
	/**
	 * FactionRaidEntity extends plain Entity, so FACTION_RAID is not named in registerAttributes.
	 */
	public static final RegistryObject<EntityType<FactionRaidEntity>> FACTION_RAID = register("faction_raid", FactionRaidEntity::new, MobCategory.MISC, 1.0f, 2.0f);
	public static final RegistryObject<EntityType<EntityDemonLord>> DEMON_LORD = register("demon_lord", EntityDemonLord::new, MobCategory.MISC, 1.5f, 4.0f);
	public static final RegistryObject<EntityType<BloodGolem>> BLOOD_GOLEM = register("blood_golem", BloodGolem::new, MobCategory.MISC, 1.2f, 2.4f);
	public static final RegistryObject<EntityType<BloodTendril>> BLOOD_TENDRIL = register("blood_tendril", BloodTendril::new, MobCategory.MISC, 0.8f, 2.0f);
	public static final RegistryObject<EntityType<Simulacrum>> SIMULACRUM = register("simulacrum", Simulacrum::new, MobCategory.MISC, 0.6f, 1.8f);

	// Each living type gets the attributes of the vanilla class it extends.
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// MAGMOO takes the set built from Cow.m_28307_() and is put apart from the loop below,
		// which uses Mob.m_21552_() for the rest.
		event.put(MAGMOO.get(), Cow.m_28307_().m_22265_());
		// Eleven types share the Mob.m_21552_() set; any type this method does not name gets no
		// attribute entry from it.
		for (var type : List.of(CONSTRUCT, DEMON_IMP, HULKING_ZOMBIE, LANTERN_WRAITH, MUSHROOM_SOLDIER, SPELLBREAKER, WITCH_HUNTER, PIXIE, BLOOD_GOLEM, BLOOD_TENDRIL, SIMULACRUM))
			event.put(type.get(), Mob.m_21552_().m_22265_());
	}

	/**
	 * Generic over the entity class so that each field keeps its exact EntityType<T>; every field
	 * passes a constructor reference as the factory.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
		// The lambda puts off the builder chain until the deferred register asks for the value;
		// the string given to m_20712_ is the name with mna: in front, e.g. mna:magmoo.
		return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_("mna:" + name));
	}
}
