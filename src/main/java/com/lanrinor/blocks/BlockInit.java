/*
 * Registers the mod's blocks on a deferred register, and gives most of them a matching block item
 * on ItemInit's register, so both are created when registration fires. Blocks placed only by code
 * go straight onto BLOCKS. The rest go through block, and flowers go through flower. Eldrin
 * matrices and stained runic glass are generated in the static block from the affinity and
 * dye-colour lists. props supplies the shared base properties. The RegistryObject fields resolve
 * only after registration, so get must not be called on them during class initialisation.
 */
package com.lanrinor.blocks;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.blocks.artifice.EldrinFumeBlock;
import com.lanrinor.blocks.artifice.EldrinMatrixBlock;
import com.lanrinor.blocks.artifice.FumeBellowsBlock;
import com.lanrinor.blocks.artifice.FumePrismBlock;
import com.lanrinor.blocks.artifice.PilgrimsPathStair;
import com.lanrinor.blocks.artifice.TableBlock;
import com.lanrinor.blocks.decoration.BrazierBlock;
import com.lanrinor.blocks.decoration.ClayMugBlock;
import com.lanrinor.blocks.decoration.RunicGlassBlock;
import com.lanrinor.blocks.decoration.RunicLightBlock;
import com.lanrinor.blocks.decoration.StainedRunicGlassBlock;
import com.lanrinor.blocks.decoration.StainedRunicGlassPaneBlock;
import com.lanrinor.blocks.pylon.FreezePylonBlock;
import com.lanrinor.blocks.pylon.InertPylonBlock;
import com.lanrinor.blocks.pylon.InterdictionPylonBlock;
import com.lanrinor.blocks.pylon.LightPylonBlock;
import com.lanrinor.blocks.pylon.ManaPylonBlock;
import com.lanrinor.blocks.pylon.RechargePylonBlock;
import com.lanrinor.blocks.ritual.ChalkRuneBlock;
import com.lanrinor.blocks.runeforging.PedestalBlock;
import com.lanrinor.blocks.runeforging.RuneforgeBlock;
import com.lanrinor.blocks.sorcery.SpectralFenceBlock;
import com.lanrinor.blocks.utility.EmptyFillerBlock;
import com.lanrinor.blocks.utility.InvisibleLight;
import com.lanrinor.items.ItemInit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
	/**
	 * Entries are suppliers, and none is run until this register is added to the mod event bus and
	 * block registration happens.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mna");
	/**
	 * A state predicate that answers false for every state, level and position, for block
	 * properties that take such a predicate.
	 */
	public static final BlockBehaviour.StatePredicate NEVER = (state, level, pos) -> false;

	// Placed by items, tiles or spells, never from a block item.
	public static final RegistryObject<InvisibleLight> INVISIBLE_LIGHT_BLOCK = BLOCKS.register("invisible_light", InvisibleLight::new);
	public static final RegistryObject<ClayMugBlock> CLAY_MUG = BLOCKS.register("clay_mug", ClayMugBlock::new);
	public static final RegistryObject<ChalkRuneBlock> CHALK_RUNE = BLOCKS.register("chalk_rune", ChalkRuneBlock::new);
	public static final RegistryObject<Block> EMPTY_FILLER_BLOCK = BLOCKS.register("empty_filler_block", () -> new EmptyFillerBlock(props(3f).m_60955_()));
	public static final RegistryObject<SpectralFenceBlock> SPECTRAL_FENCE = BLOCKS.register("spectral_fence", () -> new SpectralFenceBlock(props(0.5f).m_60955_()));

	/**
	 * From here on, block also registers an item under the same name, so each of these names must
	 * also be free in the item registry.
	 */
	public static final RegistryObject<RuneforgeBlock> RUNEFORGE = block("runeforge", RuneforgeBlock::new);
	public static final RegistryObject<PedestalBlock> PEDESTAL = block("pedestal", PedestalBlock::new);
	public static final RegistryObject<Block> INSCRIPTION_TABLE = block("inscription_table", () -> new Block(props(2f).m_60955_()));
	public static final RegistryObject<Block> MANAWEAVING_ALTAR = block("manaweaving_altar", () -> new Block(props(2f).m_60955_()));
	public static final RegistryObject<Block> DELEGATION_STATION = block("delegation_station", () -> new Block(props(2f).m_60955_()));
	/**
	 * Emits light level 7 in every state.
	 */
	public static final RegistryObject<Block> MANA_CRYSTAL = block("mana_crystal", () -> new Block(props(1f).m_60955_().m_60953_(s -> 7)));
	/**
	 * Drops only when mined with a suitable tool.
	 */
	public static final RegistryObject<Block> VINTEUM_ORE = block("vinteum_ore", () -> new Block(props(3f).m_60999_()));
	public static final RegistryObject<FlowerBlock> AUM = flower("aum");
	public static final RegistryObject<FlowerBlock> TARMA_ROOT = flower("tarma_root");
	public static final RegistryObject<FlowerBlock> DESERT_NOVA = flower("desert_nova");
	public static final RegistryObject<FlowerBlock> CERUBLOSSOM = flower("cerublossom");
	public static final RegistryObject<FlowerBlock> WAKEBLOOM = flower("wakebloom");

	public static final RegistryObject<TableBlock> TABLE = block("table", () -> new TableBlock(props(2f).m_60955_()));
	/**
	 * The stair is built on the given block's default state, which is passed as a supplier rather
	 * than as a ready state.
	 */
	public static final RegistryObject<PilgrimsPathStair> PILGRIMS_PATH_STAIR = block("pilgrims_path_stair", () -> new PilgrimsPathStair(() -> Blocks.f_50069_.m_49966_()));
	public static final RegistryObject<RunicGlassBlock> RUNIC_GLASS = block("runic_glass", RunicGlassBlock::new);
	public static final RegistryObject<InertPylonBlock> INERT_PYLON = block("inert_pylon", () -> new InertPylonBlock(props(3f).m_60955_()));
	public static final RegistryObject<FreezePylonBlock> FREEZE_PYLON = block("freeze_pylon", () -> new FreezePylonBlock(props(3f).m_60955_(), "freeze"));
	/**
	 * Both interdiction pylons share one class. The name string and the trailing flag are what
	 * tell them apart.
	 */
	public static final RegistryObject<InterdictionPylonBlock> INTERDICTION_PYLON_IN = block("interdiction_pylon_in", () -> new InterdictionPylonBlock(props(3f).m_60955_(), "interdict", true));
	public static final RegistryObject<InterdictionPylonBlock> INTERDICTION_PYLON_OUT = block("interdiction_pylon_out", () -> new InterdictionPylonBlock(props(3f).m_60955_(), "expel", false));
	public static final RegistryObject<LightPylonBlock> LIGHT_PYLON = block("light_pylon", () -> new LightPylonBlock(props(3f).m_60955_(), "light"));
	public static final RegistryObject<ManaPylonBlock> MANA_PYLON = block("mana_pylon", () -> new ManaPylonBlock(props(3f).m_60955_(), "mana"));
	public static final RegistryObject<RechargePylonBlock> RECHARGE_PYLON = block("recharge_pylon", () -> new RechargePylonBlock(props(3f).m_60955_(), "recharge"));

	public static final RegistryObject<BrazierBlock> BRAZIER = block("brazier", BrazierBlock::new);
	public static final RegistryObject<RunicLightBlock> RUNIC_LIGHT = block("runic_light", () -> new RunicLightBlock("light", false));
	public static final RegistryObject<RunicLightBlock> RUNIC_TORCH = block("runic_torch", () -> new RunicLightBlock("torch", true));
	public static final RegistryObject<EldrinFumeBlock> ELDRIN_FUME = block("eldrin_fume", EldrinFumeBlock::new);
	public static final RegistryObject<FumeBellowsBlock> FUME_BELLOWS = block("fume_bellows", FumeBellowsBlock::new);
	public static final RegistryObject<FumePrismBlock> FUME_PRISM = block("fume_prism", FumePrismBlock::new);
	/**
	 * Filled by the static block below with one entry per affinity from Affinity.CoreSix(). It is
	 * a plain HashMap, written only during class initialisation.
	 */
	public static final Map<Affinity, RegistryObject<EldrinMatrixBlock>> ELDRIN_MATRICES = new HashMap<>();

	static {
		// Each lambda captures its own loop variable, so every matrix block gets the affinity it
		// was registered under. Lowercasing with Locale.ROOT keeps the names the same whatever the
		// system locale.
		for (Affinity affinity : Affinity.CoreSix())
			ELDRIN_MATRICES.put(affinity, block("eldrin_matrix_" + affinity.name().toLowerCase(Locale.ROOT), () -> new EldrinMatrixBlock(affinity)));
		for (DyeColor color : DyeColor.values()) {
			String name = color.name().toLowerCase(Locale.ROOT);
			// For DyeColor.RED this registers runic_glass_red and runic_glass_pane_red, each with
			// a block item. The returned objects are not kept, so these blocks are reached only
			// through the registries.
			block("runic_glass_" + name, () -> new StainedRunicGlassBlock(color));
			block("runic_glass_pane_" + name, () -> new StainedRunicGlassPaneBlock(color));
		}
	}

	private static BlockBehaviour.Properties props(float strength) {
		// Strength sets hardness and blast resistance to the same value.
		return BlockBehaviour.Properties.m_284310_().m_60978_(strength);
	}

	private static RegistryObject<FlowerBlock> flower(String name) {
		// Flowers have no collision and break instantly. The effect and the 8 are handed to
		// FlowerBlock as its effect and that effect's duration.
		return block(name, () -> new FlowerBlock(MobEffects.f_19605_, 8, BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	}

	// Registers the block and the block item a player places it with.
	private static <T extends Block> RegistryObject<T> block(String name, Supplier<T> block) {
		RegistryObject<T> registered = BLOCKS.register(name, block);
		// The item supplier calls registered.get() only when items register, so it relies on
		// blocks being registered before items.
		ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
