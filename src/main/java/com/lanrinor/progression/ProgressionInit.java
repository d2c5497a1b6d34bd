/*
 * Registers the progression conditions on the mod event bus in one registerAll call during
 * registry setup. Each condition pairs an id string, a tier from 1 to 4, the event type that
 * triggers it, and a predicate that decides whether an event of that type counts. Several tiers
 * repeat one pattern with rising thresholds: magic level, spell complexity, cantrip tier and
 * construct material counts. The tier argument is what ProgressionHelper filters and counts by.
 */
package com.lanrinor.progression;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.entities.construct.ConstructMaterial;
import com.lanrinor.api.events.BonefeatherCharmUsedEvent;
import com.lanrinor.api.events.CantripCastEvent;
import com.lanrinor.api.events.CoalfeatherCharmUsedEvent;
import com.lanrinor.api.events.EldrinCraftingEvent;
import com.lanrinor.api.events.EnderfeatherCharmUsedEvent;
import com.lanrinor.api.events.GenericProgressionEvent;
import com.lanrinor.api.events.ManaweaveCraftingEvent;
import com.lanrinor.api.events.ManaweavePatternDrawnEvent;
import com.lanrinor.api.events.PlayerMagicLevelUpEvent;
import com.lanrinor.api.events.ProgressionEventIDs;
import com.lanrinor.api.events.ReedfeatherCharmUsedEvent;
import com.lanrinor.api.events.RitualCompleteEvent;
import com.lanrinor.api.events.RuneforgeCraftingEvent;
import com.lanrinor.api.events.RuneforgeEnchantEvent;
import com.lanrinor.api.events.RunescribeCraftingEvent;
import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.events.SpellCraftedEvent;
import com.lanrinor.api.events.construct.ConstructCraftedEvent;
import com.lanrinor.api.progression.ProgressionCondition;
import com.lanrinor.api.progression.ProgressionCondition.EventType;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.runeforging.RuneforgeBlock;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.entities.constructs.animated.ConstructEntity;
import com.lanrinor.items.ItemInit;
import com.lanrinor.items.armor.ISetItem;
import com.lanrinor.items.runes.ItemRunescribingRecipe;
import com.lanrinor.rituals.effects.RitualEffectAlteration;
import com.lanrinor.rituals.effects.RitualEffectAncientStone;
import com.lanrinor.rituals.effects.RitualEffectDeepOcean;
import com.lanrinor.rituals.effects.RitualEffectEndlessVoid;
import com.lanrinor.rituals.effects.RitualEffectForgottenLore;
import com.lanrinor.rituals.effects.RitualEffectSearingInferno;
import com.lanrinor.rituals.effects.RitualEffectUntamedWind;
import com.lanrinor.api.tools.MATags;
import com.lanrinor.api.tools.RLoc;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the MOD bus under modid "mna", so the static handler receives registry events
 * rather than in-game events.
 */
@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProgressionInit {
	
	@SubscribeEvent
	public static void registerProgression(RegistryEvent.Register<ProgressionCondition<? extends Event>> event) {
		// The tier shown in each id string is only text; grouping by tier relies solely on the
		// second constructor argument, so the two must be kept in step by hand.
		event.getRegistry().registerAll(new ProgressionCondition<?>[] {
				// Tier 1 hints
				new ProgressionCondition<PlayerMagicLevelUpEvent>("progresscondition.t1_mlvl", 1, EventType.MAGIC_LEVEL_UP, (evt) -> {
					// Uses ==, so only the event that reports exactly level 15 passes, and an
					// event at level 16 does not. Tiers 2, 3 and 4 use 30, 45 and 60 the same way.
					return evt.getMagicLevel() == 15;
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t1_inscrip_craft", 1, EventType.CRAFT, (evt) -> {
					// Compares the crafted stack's item with the item form of the inscription
					// table block, so stack size and data play no part.
					return evt.getCrafting().m_41720_() == Item.f_41373_.get(BlockInit.INSCRIPTION_TABLE.get());
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t1_mwaltar_craft", 1, EventType.CRAFT, (evt) -> {
					return evt.getCrafting().m_41720_() == Item.f_41373_.get(BlockInit.MANAWEAVING_ALTAR.get());
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t1_ppouch_craft", 1, EventType.CRAFT, (evt) -> {
					return evt.getCrafting().m_41720_() == ItemInit.PRACTITIONERS_POUCH.get();
				}),
				new ProgressionCondition<ManaweavePatternDrawnEvent>("progresscondition.t1_mwpattern", 1, EventType.MANAWEAVE_PATTERN_DRAWN, (evt) -> {
					// Any drawn pattern counts, because the event type alone does the filtering.
					return true;
				}),
				new ProgressionCondition<RitualCompleteEvent>("progresscondition.t1_wander_wizard", 1, EventType.RITUAL, (evt) -> {
					// Matches one ritual by its full registry id built with RLoc, so this
					// condition stops passing if that ritual's id changes.
					return evt.getRitual().getRegistryId().equals(RLoc.create("rituals/wandering_wizard"));
				}),
				new ProgressionCondition<RitualCompleteEvent>("progresscondition.t1_ritual_locating", 1, EventType.RITUAL, (evt) -> {
					return evt.getRitual().getRegistryId().equals(RLoc.create("rituals/locating"));
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t1_mwaltar_altarcraft", 1, EventType.MANAWEAVE_CRAFT, (evt) -> {
					// Any manaweave craft passes here, while the tier 2 to 4 manaweave conditions
					// each require a specific output or a faction recipe.
					return true;
				}),
				new ProgressionCondition<SpellCastEvent>("progresscondition.t1_spell_cast", 1, EventType.SPELL_CAST, (evt) -> {
					return true;
				}),
				new ProgressionCondition<SpellCraftedEvent>("progresscondition.t1_spell_craft", 1, EventType.SPELL_CRAFTED, (evt) -> {
					// The complexity threshold rises by tier: 10, 25, 50 and 75. For example, a
					// recipe of complexity 30 passes the tier 1 and tier 2 checks but fails tier
					// 3.
					return evt.getSpellRecipe().getComplexity() >= 10f;
				}),
				new ProgressionCondition<CantripCastEvent>("progresscondition.t1_transmute_cast", 1, EventType.CANTRIP_CAST, (evt) -> {
					return evt.getCantrip().getId().equals(RLoc.create("transmute"));
				}),
				new ProgressionCondition<CantripCastEvent>("progresscondition.t1_flare_cast", 1, EventType.CANTRIP_CAST, (evt) -> {
					// Matches by the cantrip's id, which differs from the word used in this
					// condition's name.
					return evt.getCantrip().getId().equals(RLoc.create("halp"));
				}),
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t1_delegation_assign", 1, EventType.GENERIC_PROGRESSION, (evt) -> {
					// Generic progression events carry an id, and each such condition passes only
					// for its own id from ProgressionEventIDs.
					return evt.getEventType().equals(ProgressionEventIDs.CONSTRUCT_LODESTAR_ASSIGNED);
				}),
				new ProgressionCondition<EnderfeatherCharmUsedEvent>("progresscondition.t1_enderfeather_charm_use", 1, EventType.ENDERFEATHER_USE, (evt) -> {
					// Unlike the other three feather charm conditions, which pass unconditionally,
					// this one fails when the event has been canceled.
					return !evt.isCanceled();
				}),
				new ProgressionCondition<BonefeatherCharmUsedEvent>("progresscondition.t1_bonefeather_charm_use", 1, EventType.BONEFEATHER_USE, (evt) -> {
					return true;
				}),
				new ProgressionCondition<CoalfeatherCharmUsedEvent>("progresscondition.t1_coalfeather_charm_use", 1, EventType.COALFEATHER_USE, (evt) -> {
					return true;
				}),
				new ProgressionCondition<ReedfeatherCharmUsedEvent>("progresscondition.t1_reedfeather_charm_use", 1, EventType.REEDFEATHER_USE, (evt) -> {
					return true;
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t1_delegation_craft", 1, EventType.CRAFT, (evt) -> {
					return evt.getCrafting().m_41720_() == Item.f_41373_.get(BlockInit.DELEGATION_STATION.get());
				}),
				new ProgressionCondition<ConstructCraftedEvent>("progresscondition.t1_construct_craft", 1, EventType.CONSTRUCT_CRAFT, (evt) -> {
					// The cast requires the event's construct to be a ConstructEntity; any other
					// type throws ClassCastException.
					ConstructEntity construct = (ConstructEntity)evt.getConstruct();
					// Counts only the parts made of wickerwood; three or more pass, whatever the
					// other parts are made of.
					return construct.getConstructData().getPartsForMaterial(ConstructMaterial.WICKERWOOD).size() >= 3;
				}),
				
				// Tier 2 hints
				new ProgressionCondition<PlayerMagicLevelUpEvent>("progresscondition.t2_mlvl", 2, EventType.MAGIC_LEVEL_UP, (evt) -> {
					return evt.getMagicLevel() == 30;
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t2_mwaltar_mbroom", 2, EventType.MANAWEAVE_CRAFT, (evt) -> {
					// Tier 2 manaweave conditions each match one specific output item, unlike the
					// tier 1 condition that accepts any manaweave craft.
					return evt.getOutput().m_41720_() == ItemInit.MAGIC_BROOM.get();
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t2_mwaltar_mcrystal_fragment", 2, EventType.MANAWEAVE_CRAFT, (evt) -> {
					return evt.getOutput().m_41720_() == ItemInit.MANA_CRYSTAL_FRAGMENT.get();
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t2_mwaltar_mcrystal", 2, EventType.MANAWEAVE_CRAFT, (evt) -> {
					// The mana crystal is a block, so its item form is compared, as with the
					// tables crafted in tier 1.
					return evt.getOutput().m_41720_() == Item.f_41373_.get(BlockInit.MANA_CRYSTAL.get());
				}),
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t2_pouch_patch", 2, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.APPLY_POUCH_PATCH);
				}),
				new ProgressionCondition<RuneforgeCraftingEvent>("progresscondition.t2_runeforge_any", 2, EventType.RUNEFORGE_CRAFT, (evt) -> {
					// Any runeforge craft counts, just as any runescribe craft counts below.
					return true;
				}),
				new ProgressionCondition<RunescribeCraftingEvent>("progresscondition.t2_runescribe_any", 2, EventType.RUNESCRIBE, (evt) -> {
					return true;
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t2_clay_rune_plate", 2, EventType.CRAFT, (evt) -> {
					return evt.getCrafting().m_41720_() == ItemInit.CLAY_RUNE_PLATE.get();
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t2_rune_imprint", 2, EventType.CRAFT, (evt) -> {
					// Passes for any item of the ItemRunescribingRecipe class rather than one
					// specific item.
					return evt.getCrafting().m_41720_() instanceof ItemRunescribingRecipe;
				}),
				new ProgressionCondition<SpellCraftedEvent>("progresscondition.t2_spell_craft", 2, EventType.SPELL_CRAFTED, (evt) -> {
					return evt.getSpellRecipe().getComplexity() >= 25f;
				}),
				new ProgressionCondition<RitualCompleteEvent>("progresscondition.t2_mote_ritual", 2, EventType.RITUAL, (evt) -> {
					// Passes if any of the completed ritual's effect handlers is one of six ritual
					// effect classes; other handlers in the same ritual do not prevent a match.
					return evt.getHandlers().stream().anyMatch(h -> h instanceof RitualEffectForgottenLore || h instanceof RitualEffectAncientStone || h instanceof RitualEffectUntamedWind || h instanceof RitualEffectEndlessVoid || h instanceof RitualEffectDeepOcean || h instanceof RitualEffectSearingInferno);
				}),
				new ProgressionCondition<RitualCompleteEvent>("progresscondition.t2_alter_spell", 2, EventType.RITUAL, (evt) -> {
					// Any ritual that includes an alteration handler counts, whatever the ritual's
					// id.
					return evt.getHandlers().stream().anyMatch(h -> h instanceof RitualEffectAlteration);
				}),
				new ProgressionCondition<CantripCastEvent>("progresscondition.t2_cantrip_cast", 2, EventType.CANTRIP_CAST, (evt) -> {
					// Uses >=, so casting a tier 3 or tier 4 cantrip also satisfies this
					// condition.
					return evt.getCantrip().getTier() >= 2;
				}),
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t2_light_fume", 2, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.ELDRIN_FUME_LIT);
				}),
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t2_study_desk", 2, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.STUDY_DESK_USED);
				}),
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t2_affinity_tinker", 2, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.SPELL_AFFINITY_TINKERED);
				}),
				new ProgressionCondition<PlayerEvent.ItemCraftedEvent>("progresscondition.t2_spellbook_craft", 2, EventType.CRAFT, (evt) -> {
					return evt.getCrafting().m_41720_() == ItemInit.SPELL_BOOK.get();
				}),
				new ProgressionCondition<LivingEquipmentChangeEvent>("progresscondition.t2_mage_armor", 2, EventType.EQUIPMENT_CHANGE, (evt) -> {
					// The instanceof test guards the cast. The condition then passes only if that
					// set item reports its full set as equipped on the entity whose equipment
					// changed.
					return (evt.getTo().m_41720_() instanceof ISetItem) && ((ISetItem)evt.getTo().m_41720_()).isSetEquipped(evt.getEntityLiving());
				}),
				new ProgressionCondition<ConstructCraftedEvent>("progresscondition.t2_construct_craft", 2, EventType.CONSTRUCT_CRAFT, (evt) -> {
					ConstructEntity construct = (ConstructEntity)evt.getConstruct();
					// Wood and stone parts are added together, so 2 wood parts plus 1 stone part
					// reach 3 and pass.
					return construct.getConstructData().getPartsForMaterial(ConstructMaterial.WOOD).size() + construct.getConstructData().getPartsForMaterial(ConstructMaterial.STONE).size() >= 3;
				}),

				// Tier 3 hints
				new ProgressionCondition<PlayerMagicLevelUpEvent>("progresscondition.t3_mlvl", 3, EventType.MAGIC_LEVEL_UP, (evt) -> {
					return evt.getMagicLevel() == 45;
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t3_mwaltar_eldritch_orb", 3, EventType.MANAWEAVE_CRAFT, (evt) -> {
					return evt.getOutput().m_41720_() == ItemInit.ELDRITCH_ORB.get();
				}),
				new ProgressionCondition<SpellCraftedEvent>("progresscondition.t3_spell_craft", 3, EventType.SPELL_CRAFTED, (evt) -> {
					return evt.getSpellRecipe().getComplexity() >= 50f;
				}),
				new ProgressionCondition<RuneforgeEnchantEvent>("progresscondition.t3_enchant", 3, EventType.RUNEFORGE_ENCHANT, (evt) -> {
					return true;
				}),
				new ProgressionCondition<PlayerEvent.PlayerChangedDimensionEvent>("progresscondition.t3_nether", 3, EventType.DIMENSION_CHANGE, (evt) -> {
					// Compares one string taken from the destination dimension's key with
					// "the_nether"; the tier 4 condition does the same with "the_end".
					return evt.getTo().m_135782_().m_135815_().equals("the_nether"); 
				}),
				new ProgressionCondition<AdvancementEvent>("progresscondition.t3_nether_fortress", 3, EventType.ADVANCEMENT, (evt) -> {
					// A ResourceLocation built without a namespace uses the minecraft namespace,
					// so this matches the vanilla advancement id.
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("nether/find_fortress"));
				}),
				new ProgressionCondition<AdvancementEvent>("progresscondition.t3_wither", 3, EventType.ADVANCEMENT, (evt) -> {
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("nether/summon_wither"));
				}),


				
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t3_remove_enchant", 3, EventType.GENERIC_PROGRESSION, (evt) -> {
					// Like the other generic progression conditions, it depends on code elsewhere
					// posting an event with this id.
					return evt.getEventType().equals(ProgressionEventIDs.REMOVE_ENCHANTMENT);
				}),

				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t3_transcribe_spell", 3, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.TRANSCRIBE_SPELL);
				}),

				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t3_open_cache", 3, EventType.GENERIC_PROGRESSION, (evt) -> {
					return evt.getEventType().equals(ProgressionEventIDs.OPEN_CACHE);
				}),

				new ProgressionCondition<TickEvent.PlayerTickEvent>("progresscondition.t3_make_sanctum", 3, EventType.TICK, (evt) -> {
					// Tested on player ticks, so the result reflects the player's state with the
					// circle of power effect on that tick, not the moment the effect was applied.
					return evt.player.m_21023_(EffectInit.CIRCLE_OF_POWER.get());
				}),

				new ProgressionCondition<AdvancementEvent>("progresscondition.t3_find_stronghold", 3, EventType.ADVANCEMENT, (evt) -> {
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("story/follow_ender_eye"));
				}),
				new ProgressionCondition<RitualCompleteEvent>("progresscondition.t3_ritual", 3, EventType.RITUAL, (evt) -> {
					// Uses ==, so only tier 3 rituals pass, unlike the cantrip checks, which also
					// accept higher tiers.
					return evt.getRitual().getTier() == 3;
				}),
				
				new ProgressionCondition<TickEvent.PlayerTickEvent>("progresscondition.t3_travel", 3, EventType.TICK, (evt) -> {
					// Builds a new Vec3 from three values of the player's level data each time
					// this tick condition is tested.
					Vec3 spawn = new Vec3(evt.player.f_19853_.m_6106_().m_6789_(), evt.player.f_19853_.m_6106_().m_6527_(), evt.player.f_19853_.m_6106_().m_6526_());
					// Passes once the value computed from the player's position and that point
					// reaches 10000.
					return evt.player.m_20182_().m_82554_(spawn) >= 10000;
				}),
				new ProgressionCondition<CantripCastEvent>("progresscondition.t3_cantrip_cast", 3, EventType.CANTRIP_CAST, (evt) -> {
					return evt.getCantrip().getTier() >= 3;
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t3_faction_craft", 3, EventType.MANAWEAVE_CRAFT, (evt) -> {
					// Any recipe whose faction requirement is something other than NONE passes,
					// whichever faction it names.
					return evt.getRecipe().getFactionRequirement() != Faction.NONE;
				}),
				new ProgressionCondition<ConstructCraftedEvent>("progresscondition.t3_construct_craft", 3, EventType.CONSTRUCT_CRAFT, (evt) -> {
					ConstructEntity construct = (ConstructEntity)evt.getConstruct();
					// Iron and gold parts are added together toward the 3-part threshold, so 1
					// iron part plus 2 gold parts pass.
					return construct.getConstructData().getPartsForMaterial(ConstructMaterial.IRON).size() + construct.getConstructData().getPartsForMaterial(ConstructMaterial.GOLD).size() >= 3;
				}),
				

				// Tier 4 hints
				new ProgressionCondition<PlayerMagicLevelUpEvent>("progresscondition.t4_mlvl", 4, EventType.MAGIC_LEVEL_UP, (evt) -> {
					return evt.getMagicLevel() == 60;
				}),
				new ProgressionCondition<PlayerEvent.PlayerChangedDimensionEvent>("progresscondition.t4_end", 4, EventType.DIMENSION_CHANGE, (evt) -> {
					return evt.getTo().m_135782_().m_135815_().equals("the_end"); 
				}),
				
				new ProgressionCondition<GenericProgressionEvent>("progresscondition.t4_capture_wellspring", 4, EventType.GENERIC_PROGRESSION, (evt) -> {
					// The wellspring capture is reported through the generic progression event, so
					// this condition passes only when that id is posted.
					return evt.getEventType().equals(ProgressionEventIDs.CAPTURE_WELLSPRING);
				}),

				new ProgressionCondition<EldrinCraftingEvent>("progresscondition.t4_craft_greater_mote", 4, EventType.ELDRIN_CRAFT, (evt) -> {
					// Membership in the greater motes item tag decides the result, so any item
					// added to that tag also counts.
					return MATags.isItemIn(evt.getOutput().m_41720_(), MATags.Items.GREATER_MOTES);
				}),
				
				new ProgressionCondition<AdvancementEvent>("progresscondition.t4_dragon", 4, EventType.ADVANCEMENT, (evt) -> {
					// This condition and the two that follow each match one vanilla end
					// advancement id, with the minecraft namespace implied.
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("end/kill_dragon"));
				}),
				new ProgressionCondition<AdvancementEvent>("progresscondition.t4_dragon_breath", 4, EventType.ADVANCEMENT, (evt) -> {
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("end/dragon_breath"));
				}),
				new ProgressionCondition<AdvancementEvent>("progresscondition.t4_elytra", 4, EventType.ADVANCEMENT, (evt) -> {
					return evt.getAdvancement().m_138327_().equals(new ResourceLocation("end/elytra"));
				}),
				new ProgressionCondition<ManaweaveCraftingEvent>("progresscondition.t4_mwaltar_ttunnel", 4, EventType.MANAWEAVE_CRAFT, (evt) -> {
					return evt.getOutput().m_41720_() == ItemInit.TRANSITORY_TUNNEL.get();
				}),
				new ProgressionCondition<PlayerInteractEvent.RightClickBlock>("progresscondition.t4_runeforge_upgrade", 4, EventType.RIGHT_CLICK_BLOCK, (evt) -> {
					// Only a right click made while holding the brimstone charm is examined; every
					// other held item returns false at once.
					if (evt.getItemStack().m_41720_() == ItemInit.BRIMSTONE_CHARM.get()) {
						BlockState state = evt.getWorld().m_8055_(evt.getPos());
						// the runeforge's upper half is a filler block; check the block below it instead
						if (state.m_60734_() == BlockInit.EMPTY_FILLER_BLOCK.get())
							state = evt.getWorld().m_8055_(evt.getPos().m_7495_());
						
						// Passes only for a runeforge whose MATERIAL property is 0; a runeforge
						// with any other material value fails.
						return (state.m_60734_() == BlockInit.RUNEFORGE.get()) && (state.m_61143_(RuneforgeBlock.MATERIAL) == 0);
					}
					return false;
				}),
				new ProgressionCondition<SpellCraftedEvent>("progresscondition.t4_spell_craft", 4, EventType.SPELL_CRAFTED, (evt) -> {
					return evt.getSpellRecipe().getComplexity() >= 75f;
				}),
				new ProgressionCondition<RuneforgeEnchantEvent>("progresscondition.t4_enchant", 4, EventType.RUNEFORGE_ENCHANT, (evt) -> {
					// Passes if any value in the enchantment map that EnchantmentHelper returns
					// for the output stack is 3 or more; an output with no enchantments fails.
					return EnchantmentHelper.m_44831_(evt.getOutput()).values().stream().anyMatch(v -> v >= 3);
				}),
				
				new ProgressionCondition<CantripCastEvent>("progresscondition.t4_cantrip_cast", 4, EventType.CANTRIP_CAST, (evt) -> {
					// Only tier 4 or higher cantrips pass, and the same cast also satisfies the
					// tier 2 and tier 3 cantrip checks.
					return evt.getCantrip().getTier() >= 4;
				}),
				new ProgressionCondition<ConstructCraftedEvent>("progresscondition.t4_construct_craft", 4, EventType.CONSTRUCT_CRAFT, (evt) -> {
					ConstructEntity construct = (ConstructEntity)evt.getConstruct();
					// Obsidian alone must supply the three parts; parts of other materials are not
					// counted toward it.
					return construct.getConstructData().getPartsForMaterial(ConstructMaterial.OBSIDIAN).size() >= 3;
				})
		});				
	}
}
