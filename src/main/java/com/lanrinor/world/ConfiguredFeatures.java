/*
 * Declares world-generation configured features under the "mna" namespace through a Forge
 * DeferredRegister, pairing each with a library feature type and a configuration. There are two
 * ore variants that share one lazily built target list, and five single-block patch entries, each
 * built from a block held by BlockInit. Every entry is created inside a supplier, so nothing is
 * built until the register fires, and every block lookup needs BlockInit's entries to exist by
 * then. PlacedFeatures reads the holders of these entries, so CONFIGURED_FEATURES has to register
 * before its register does.
 */
package com.lanrinor.world;

import com.google.common.base.Suppliers;
import com.lanrinor.blocks.BlockInit;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ConfiguredFeatures {
	/**
	 * Entries are only built once this register is registered on an event bus; before that, each
	 * RegistryObject below holds no value.
	 */
	public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = DeferredRegister.create(Registry.f_122881_,
            "mna");
	
    /**
     * Memoized so the list and the VINTEUM_ORE lookup run once, on the first get(), rather than at
     * class load when the block may not exist yet; both ore entries then reuse the same list. Each
     * element pairs a different rule test from OreFeatures with the same ore block state, so one
     * block is targeted under two rules.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> VINTEUM_LIST = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, com.lanrinor.blocks.BlockInit.VINTEUM_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, com.lanrinor.blocks.BlockInit.VINTEUM_ORE.get().m_49966_())));
    
	/**
	 * Uses a vein size of 7 over the shared targets; VINTEUM_SMALL differs only in its size of 4
	 * and its registry name.
	 */
	public static final RegistryObject<ConfiguredFeature<?, ?>> VINTEUM = CONFIGURED_FEATURES.register("vinteum_ore", () -> new ConfiguredFeature(Feature.f_65731_,
            new OreConfiguration(VINTEUM_LIST.get(), 7)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> VINTEUM_SMALL = CONFIGURED_FEATURES.register("vinteum_ore_small", () -> new ConfiguredFeature(Feature.f_65731_,
            new OreConfiguration(VINTEUM_LIST.get(), 4)));

    /**
     * Builds a patch of 64 tries, spread 6 horizontally and 2 vertically, with each try placing
     * AUM's block through the inner feature; TARMA_ROOT repeats this with its own block.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> AUM = CONFIGURED_FEATURES.register("aum", () -> new ConfiguredFeature(Feature.f_65761_,
            new RandomPatchConfiguration(64, 6, 2,
                    PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.AUM.get()))))));
    
    public static final RegistryObject<ConfiguredFeature<?, ?>> TARMA_ROOT = CONFIGURED_FEATURES.register("tarma_root", () -> new ConfiguredFeature(Feature.f_65761_,
            new RandomPatchConfiguration(64, 6, 2,
                    PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.TARMA_ROOT.get()))))));
    
    /**
     * Unlike the patches around it, this entry pairs f_65763_ with a configuration from
     * FeatureUtils.m_206470_ given 8, rather than a RandomPatchConfiguration built by hand.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> DESERT_NOVA = CONFIGURED_FEATURES.register("desert_nova", () -> new ConfiguredFeature(Feature.f_65763_,
            FeatureUtils.m_206470_(8, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.DESERT_NOVA.get()))))));

    /**
     * Has the same shape as AUM but uses 96 tries instead of 64.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> CERUBLOSSOM = CONFIGURED_FEATURES.register("cerublossom", () -> new ConfiguredFeature(Feature.f_65761_,
            new RandomPatchConfiguration(96, 6, 2,
                    PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.CERUBLOSSOM.get()))))));
    
    /**
     * Pairs f_65763_ with a hand-built patch of 10 tries and spreads of 7 and 3, unlike
     * DESERT_NOVA, which uses the same feature with a FeatureUtils configuration.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WAKEBLOOM = CONFIGURED_FEATURES.register("wakebloom", () -> new ConfiguredFeature(Feature.f_65763_,
            new RandomPatchConfiguration(10, 7, 3,
                    PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WAKEBLOOM.get()))))));

}
