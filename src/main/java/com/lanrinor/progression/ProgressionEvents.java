/*
 * Each listener tags its event with the matching EventType and passes it to check, so all
 * twenty-three event kinds share one path. The type names the player, the player's progression
 * capability supplies the tier and the steps already done, and ProgressionHelper narrows the
 * conditions to test. Listeners are static and bound to the Forge game bus by the class
 * annotation, so a new event kind needs a listener here and a matching EventType constant.
 */
package com.lanrinor.progression;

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
import com.lanrinor.api.progression.ProgressionCondition;
import com.lanrinor.api.progression.ProgressionCondition.EventType;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Tests the player's uncompleted conditions of the current tier against each event they watch and
 * records those that pass.
 */
@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ProgressionEvents {
	@SubscribeEvent
	public static void onMagicLevelUp(PlayerMagicLevelUpEvent event) {
		check(EventType.MAGIC_LEVEL_UP, event);
	}

	@SubscribeEvent
	public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
		check(EventType.CRAFT, event);
	}

	@SubscribeEvent
	public static void onManaweavePatternDrawn(ManaweavePatternDrawnEvent event) {
		check(EventType.MANAWEAVE_PATTERN_DRAWN, event);
	}

	@SubscribeEvent
	public static void onRitual(RitualCompleteEvent event) {
		check(EventType.RITUAL, event);
	}

	@SubscribeEvent
	public static void onManaweaveCraft(ManaweaveCraftingEvent event) {
		check(EventType.MANAWEAVE_CRAFT, event);
	}

	/**
	 * ItemSpell posts SpellCastEvent on the server just before the spell's components apply, so
	 * conditions of this type see the cast before its effects happen.
	 */
	@SubscribeEvent
	public static void onSpellCast(SpellCastEvent event) {
		check(EventType.SPELL_CAST, event);
	}

	@SubscribeEvent
	public static void onSpellCrafted(SpellCraftedEvent event) {
		check(EventType.SPELL_CRAFTED, event);
	}

	@SubscribeEvent
	public static void onCantripCast(CantripCastEvent event) {
		check(EventType.CANTRIP_CAST, event);
	}

	@SubscribeEvent
	public static void onGenericProgression(GenericProgressionEvent event) {
		check(EventType.GENERIC_PROGRESSION, event);
	}

	@SubscribeEvent
	public static void onEnderfeatherUse(EnderfeatherCharmUsedEvent event) {
		check(EventType.ENDERFEATHER_USE, event);
	}

	@SubscribeEvent
	public static void onBonefeatherUse(BonefeatherCharmUsedEvent event) {
		check(EventType.BONEFEATHER_USE, event);
	}

	@SubscribeEvent
	public static void onCoalfeatherUse(CoalfeatherCharmUsedEvent event) {
		check(EventType.COALFEATHER_USE, event);
	}

	@SubscribeEvent
	public static void onReedfeatherUse(ReedfeatherCharmUsedEvent event) {
		check(EventType.REEDFEATHER_USE, event);
	}

	@SubscribeEvent
	public static void onConstructCraft(ConstructCraftedEvent event) {
		check(EventType.CONSTRUCT_CRAFT, event);
	}

	@SubscribeEvent
	public static void onRuneforgeCraft(RuneforgeCraftingEvent event) {
		check(EventType.RUNEFORGE_CRAFT, event);
	}

	@SubscribeEvent
	public static void onRunescribe(RunescribeCraftingEvent event) {
		check(EventType.RUNESCRIBE, event);
	}

	/**
	 * This event fires for any living entity changing equipment, not only players; check stops
	 * early whenever EQUIPMENT_CHANGE's getPlayer yields null.
	 */
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		check(EventType.EQUIPMENT_CHANGE, event);
	}

	@SubscribeEvent
	public static void onRuneforgeEnchant(RuneforgeEnchantEvent event) {
		check(EventType.RUNEFORGE_ENCHANT, event);
	}

	/**
	 * Posted after the player has moved into the new dimension.
	 */
	@SubscribeEvent
	public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
		check(EventType.DIMENSION_CHANGE, event);
	}

	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		check(EventType.ADVANCEMENT, event);
	}

	/**
	 * PlayerTickEvent is posted for both the start and end phase of every player's tick, on each
	 * logical side. That makes this the most frequent path, and the tier's TICK conditions are
	 * tested each time unless the type or the condition filters by phase or side.
	 */
	@SubscribeEvent
	public static void onTick(TickEvent.PlayerTickEvent event) {
		check(EventType.TICK, event);
	}

	@SubscribeEvent
	public static void onEldrinCraft(EldrinCraftingEvent event) {
		check(EventType.ELDRIN_CRAFT, event);
	}

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		check(EventType.RIGHT_CLICK_BLOCK, event);
	}

	/**
	 * The EventType<T> parameter ties the event's class to its type, so getPlayer receives the
	 * kind of event it was written for.
	 */
	private static <T extends Event> void check(EventType<T> type, T event) {
		Player player = type.getPlayer(event);
		// Events with no player behind them, or whose type cannot find one, stop here without
		// touching any capability.
		if (player == null)
			return;
		// Players without the progression capability are skipped silently through ifPresent.
		player.getCapability(PlayerProgressionProvider.PROGRESSION).ifPresent(p -> {
			// The completed steps are passed in so the helper can leave them out. Each condition
			// the event meets is recorded under its registry name, and one event can complete
			// several; for example, a tier with three SPELL_CAST conditions, one already done,
			// tests the other two on each cast.
			for (ProgressionCondition<?> condition : ProgressionHelper.getConditionsForTierExcluding(p.getTier(), type, p.getCompletedProgressionSteps()))
				if (condition.isMet(event))
					p.addTierProgressionComplete(condition.getRegistryName());
		});
	}
}
