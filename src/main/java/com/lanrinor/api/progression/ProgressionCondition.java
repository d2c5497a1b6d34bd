/*
 * Pairs a progression tier with an event kind and a predicate over that event kind. EventType ties
 * each event class to a function that picks out the acting player, and isMet runs the predicate.
 * Both steps accept a plain Event and cast it, so callers must only pass events of the condition's
 * type.
 */
package com.lanrinor.api.progression;

import com.lanrinor.api.events.BonefeatherCharmUsedEvent;
import com.lanrinor.api.events.CantripCastEvent;
import com.lanrinor.api.events.CoalfeatherCharmUsedEvent;
import com.lanrinor.api.events.EldrinCraftingEvent;
import com.lanrinor.api.events.EnderfeatherCharmUsedEvent;
import com.lanrinor.api.events.GenericProgressionEvent;
import com.lanrinor.api.events.ManaweaveCraftingEvent;
import com.lanrinor.api.events.ManaweavePatternDrawnEvent;
import com.lanrinor.api.events.PlayerMagicLevelUpEvent;
import com.lanrinor.api.events.ReedfeatherCharmUsedEvent;
import com.lanrinor.api.events.RitualCompleteEvent;
import com.lanrinor.api.events.RuneforgeCraftingEvent;
import com.lanrinor.api.events.RuneforgeEnchantEvent;
import com.lanrinor.api.events.RunescribeCraftingEvent;
import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.events.SpellCraftedEvent;
import com.lanrinor.api.events.construct.ConstructCraftedEvent;
import com.lanrinor.api.tools.RLoc;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * A step toward the next progression tier, met when an event of its type passes its check. The
 * name is both the registry path and the hint's translation key.
 */
public class ProgressionCondition<T extends Event> {
	/**
	 * Built by RLoc.create from the name, so it shares whatever namespace RLoc applies.
	 */
	private final ResourceLocation registryName;
	private final int tier;
	private final EventType<T> type;
	private final Predicate<T> check;

	public ProgressionCondition(String name, int tier, EventType<T> type, Predicate<T> check) {
		this.registryName = RLoc.create(name);
		this.tier = tier;
		this.type = type;
		this.check = check;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public int getTier() {
		return tier;
	}

	public EventType<T> getType() {
		return type;
	}

	/**
	 * The event must be of this condition's type.
	 */
	@SuppressWarnings("unchecked")
	public boolean isMet(Event event) {
		// Because of erasure the cast is not checked here. An event of another class fails with a
		// ClassCastException only once the predicate uses it as T.
		return check.test((T) event);
	}

	/**
	 * Typed handle for an event class together with how to find its player. Both the constructor
	 * and the factory are private, so these constants are the only instances.
	 */
	public static class EventType<T extends Event> {
		/**
		 * There is no equals override, so two event types match only when they are the same
		 * constant.
		 */
		public static final EventType<PlayerMagicLevelUpEvent> MAGIC_LEVEL_UP = player();
		public static final EventType<PlayerEvent.ItemCraftedEvent> CRAFT = player();
		public static final EventType<ManaweavePatternDrawnEvent> MANAWEAVE_PATTERN_DRAWN = player();
		public static final EventType<RitualCompleteEvent> RITUAL = player();
		public static final EventType<ManaweaveCraftingEvent> MANAWEAVE_CRAFT = player();
		/**
		 * A spell source need not be a player, so the player comes from the cast source and may be
		 * null.
		 */
		public static final EventType<SpellCastEvent> SPELL_CAST = new EventType<>(e -> e.getSource().getPlayer());
		public static final EventType<SpellCraftedEvent> SPELL_CRAFTED = player();
		public static final EventType<CantripCastEvent> CANTRIP_CAST = player();
		public static final EventType<GenericProgressionEvent> GENERIC_PROGRESSION = player();
		public static final EventType<EnderfeatherCharmUsedEvent> ENDERFEATHER_USE = player();
		public static final EventType<BonefeatherCharmUsedEvent> BONEFEATHER_USE = player();
		public static final EventType<CoalfeatherCharmUsedEvent> COALFEATHER_USE = player();
		public static final EventType<ReedfeatherCharmUsedEvent> REEDFEATHER_USE = player();
		public static final EventType<ConstructCraftedEvent> CONSTRUCT_CRAFT = player();
		public static final EventType<RuneforgeCraftingEvent> RUNEFORGE_CRAFT = player();
		public static final EventType<RunescribeCraftingEvent> RUNESCRIBE = player();
		/**
		 * Equipment changes fire for any living entity. The pattern match keeps players and maps
		 * every other entity to null.
		 */
		public static final EventType<LivingEquipmentChangeEvent> EQUIPMENT_CHANGE = new EventType<>(e -> e.getEntityLiving() instanceof Player p ? p : null);
		public static final EventType<RuneforgeEnchantEvent> RUNEFORGE_ENCHANT = player();
		public static final EventType<PlayerEvent.PlayerChangedDimensionEvent> DIMENSION_CHANGE = player();
		public static final EventType<AdvancementEvent> ADVANCEMENT = player();
		/**
		 * PlayerTickEvent is not a PlayerEvent, so the player is read from the event's public
		 * field instead of through player().
		 */
		public static final EventType<TickEvent.PlayerTickEvent> TICK = new EventType<>(e -> e.player);
		public static final EventType<EldrinCraftingEvent> ELDRIN_CRAFT = player();
		/**
		 * RightClickBlock is a PlayerInteractEvent, which is itself a PlayerEvent, so the shared
		 * extractor applies.
		 */
		public static final EventType<PlayerInteractEvent.RightClickBlock> RIGHT_CLICK_BLOCK = player();

		private final Function<T, Player> playerOf;

		private EventType(Function<T, Player> playerOf) {
			this.playerOf = playerOf;
		}

		/**
		 * Shared factory for every event class extending PlayerEvent. The bound on E lets
		 * PlayerEvent::getEntity serve as the extractor.
		 */
		private static <E extends PlayerEvent> EventType<E> player() {
			return new EventType<>(PlayerEvent::getEntity);
		}

		/**
		 * The player the event happened to, or null (a spell cast by a mob, equipment changed on
		 * a mob). The event must be of this type.
		 */
		@SuppressWarnings("unchecked")
		public Player getPlayer(Event event) {
			// Unchecked in the same way as isMet. For example, giving EQUIPMENT_CHANGE a tick
			// event fails with a ClassCastException inside the extractor.
			return playerOf.apply((T) event);
		}
	}
}
