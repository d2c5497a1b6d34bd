/*
 * Registers each of the mod's items on one DeferredRegister under the mna namespace, each through
 * a supplier that builds the item only when registration runs. Simple items go through plain()
 * with a stack size, charms wrap a Consumer<Player> that runs when used, and the static block adds
 * one greater mote per core affinity to GREATER_MOTES. Static fields run top to bottom, so ITEMS
 * has to come first and GREATER_MOTES before the block that fills it.
 */
package com.lanrinor.items;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.items.ChargeableItem;
import com.lanrinor.items.charms.Charm;
import com.lanrinor.items.constructs.ConstructRepairKit;
import com.lanrinor.items.food.ClayMug;
import com.lanrinor.items.food.ManaTea;
import com.lanrinor.items.relic.BoundCharm;
import com.lanrinor.items.relic.CrystallizedWind;
import com.lanrinor.items.ritual.Mote;
import com.lanrinor.items.ritual.ThaumaturgicLink;
import com.lanrinor.items.ritual.WizardChalk;
import com.lanrinor.items.runes.ItemRunescribingRecipe;
import com.lanrinor.items.runes.MarkingRune;
import com.lanrinor.items.runes.MetalRitualRune;
import com.lanrinor.items.runes.Rune;
import com.lanrinor.items.runes.RuneMarkingPair;
import com.lanrinor.items.sorcery.AnimusDust;
import com.lanrinor.items.sorcery.BoneScythe;
import com.lanrinor.items.sorcery.FoxStaff;
import com.lanrinor.items.sorcery.ItemSpell;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
	/**
	 * Declared before every other field because each of them calls ITEMS.register during class
	 * setup; placed lower, ITEMS would still be null there.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mna");

	public static final RegistryObject<MnADebugStick> DEBUG_STICK = ITEMS.register("debug_stick", MnADebugStick::new);
	public static final RegistryObject<Shuriken> SHURIKEN = ITEMS.register("shuriken", () -> new Shuriken(new Item.Properties()));
	public static final RegistryObject<WandOfCloning> WAND_OF_CLONING = ITEMS.register("wand_of_cloning", WandOfCloning::new);
	public static final RegistryObject<ClayMug> CLAY_MUG = ITEMS.register("clay_mug", ClayMug::new);
	public static final RegistryObject<ManaTea> MANA_TEA = ITEMS.register("mana_tea", ManaTea::new);
	public static final RegistryObject<BoundCharm> BOUND_CHARM = ITEMS.register("bound_charm", BoundCharm::new);
	public static final RegistryObject<CrystallizedWind> CRYSTALLIZED_WIND = ITEMS.register("crystallized_wind", CrystallizedWind::new);
	public static final RegistryObject<WizardChalk> WIZARD_CHALK = ITEMS.register("wizard_chalk", WizardChalk::new);
	public static final RegistryObject<Rune> RUNE = ITEMS.register("rune", Rune::new);
	public static final RegistryObject<MetalRitualRune> METAL_RITUAL_RUNE = ITEMS.register("rune_ritual_metal", MetalRitualRune::new);
	public static final RegistryObject<MarkingRune> RUNE_MARKING = ITEMS.register("rune_marking", MarkingRune::new);
	public static final RegistryObject<RuneMarkingPair> RUNE_MARKING_PAIR = ITEMS.register("rune_marking_pair", RuneMarkingPair::new);
	public static final RegistryObject<ItemRunescribingRecipe> RUNESCRIBING_RECIPE = ITEMS.register("runescribing_recipe", ItemRunescribingRecipe::new);
	public static final RegistryObject<AnimusDust> ANIMUS_DUST = ITEMS.register("animus_dust", AnimusDust::new);
	public static final RegistryObject<BoneScythe> BONE_SCYTHE = ITEMS.register("bone_scythe", () -> new BoneScythe(5f));
	public static final RegistryObject<FoxStaff> FOX_STAFF = ITEMS.register("fox_staff", () -> new FoxStaff(3f));
	public static final RegistryObject<ConstructRepairKit> CONSTRUCT_REPAIR_KIT = ITEMS.register("construct_repair_kit", ConstructRepairKit::new);
	public static final RegistryObject<ThaumaturgicLink> THAUMATURGIC_LINK = ITEMS.register("thaumaturgic_link", ThaumaturgicLink::new);
	/**
	 * Stacks to one item.
	 */
	public static final RegistryObject<ChargeableItem> MANA_VESSEL = ITEMS.register("mana_vessel", () -> new ChargeableItem(new Item.Properties().m_41487_(1), 500f));

	/**
	 * Each of these charms gives the player a potion effect through effect() below, for 1200 ticks
	 * at the lowest level.
	 */
	public static final RegistryObject<Charm> FALL_CHARM = ITEMS.register("fall_charm", () -> new Charm(p -> effect(p, MobEffects.f_19591_)));
	public static final RegistryObject<Charm> BURN_CHARM = ITEMS.register("burn_charm", () -> new Charm(p -> effect(p, MobEffects.f_19607_)));
	public static final RegistryObject<Charm> DROWN_CHARM = ITEMS.register("drown_charm", () -> new Charm(p -> effect(p, MobEffects.f_19608_)));
	// Brings the player back to their bed, or to the world spawn when they have none.
	public static final RegistryObject<Charm> BED_CHARM = ITEMS.register("bed_charm", () -> new Charm(p -> {
		// Only a server player is moved; for any other player the charm does nothing, and Charm
		// already calls it only on the server.
		if (p instanceof ServerPlayer sp) {
			BlockPos home = sp.m_8961_() != null ? sp.m_8961_() : sp.m_9236_().m_220360_();
			// Adding 0.5 on x and z centres the player on the block and +1 sets the feet one block
			// above it; home (10, 64, -3) gives (10.5, 65, -2.5).
			sp.m_6021_(home.m_123341_() + 0.5, home.m_123342_() + 1, home.m_123343_() + 0.5);
		}
	}));

	/**
	 * plain() registers a new basic Item each time, so every id here is a different item that
	 * differs only in stack size.
	 */
	public static final RegistryObject<Item> BRIMSTONE_CHARM = plain("brimstone_charm", 64);
	/**
	 * HandParticleLayer tests held items against this entry.
	 */
	public static final RegistryObject<ItemSpell> SPELL = ITEMS.register("spell", ItemSpell::new);
	public static final RegistryObject<Item> SPELL_BOOK = plain("spell_book", 1);
	public static final RegistryObject<Item> PRACTITIONERS_POUCH = plain("practitioners_pouch", 1);
	public static final RegistryObject<Item> CLAY_RUNE_PLATE = plain("clay_rune_plate", 64);
	public static final RegistryObject<Item> MAGIC_BROOM = plain("magic_broom", 1);
	public static final RegistryObject<Item> MANA_CRYSTAL_FRAGMENT = plain("mana_crystal_fragment", 64);
	public static final RegistryObject<Item> ELDRITCH_ORB = plain("eldritch_orb", 64);
	public static final RegistryObject<Item> TRANSITORY_TUNNEL = plain("transitory_tunnel", 1);
	/**
	 * Empty until the static block below runs; GuiTextures reads it to build its affinity icons.
	 */
	public static final Map<Affinity, RegistryObject<Mote>> GREATER_MOTES = new HashMap<>();

	static {
		// Locale.ROOT keeps the ids the same under any default locale; an affinity named ABC gives
		// the id greater_mote_abc. The loop variable is new on each pass, so each supplier keeps
		// its own affinity.
		for (Affinity affinity : Affinity.CoreSix())
			GREATER_MOTES.put(affinity, ITEMS.register("greater_mote_" + affinity.name().toLowerCase(Locale.ROOT), () -> new Mote(affinity, new Item.Properties())));
	}

	/**
	 * The size goes to m_41487_, the same call MANA_VESSEL uses to limit its stack to one.
	 */
	private static RegistryObject<Item> plain(String name, int stackSize) {
		return ITEMS.register(name, () -> new Item(new Item.Properties().m_41487_(stackSize)));
	}

	private static void effect(Player player, MobEffect effect) {
		// 1200 ticks is one minute at 20 ticks per second; amplifier 0 is the first level of the
		// effect.
		player.m_7292_(new MobEffectInstance(effect, 1200, 0));
	}
}
