/*
 * Turns the configured features into placed features by pairing each configured holder with an
 * ordered list of placement modifiers, registered under "mna" through a second DeferredRegister.
 * Ore entries get their list from commonOrePlacement, which passes a count and a height modifier
 * into orePlacement. The other entries spell out a four-step list: a RarityFilter, an in-square
 * spread, a shared PlacementUtils modifier and a biome filter. The lists run in order, so each
 * modifier works on the positions that the one before it produced.
 */
package com.lanrinor.world;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each supplier reads a holder from ConfiguredFeatures, so that register must fire first. If it
 * hasn't, getHolder() is empty and get() throws NoSuchElementException.
 */
public class PlacedFeatures {
	/**
	 * Builds nothing until registered on an event bus, and its suppliers must run after those of
	 * ConfiguredFeatures.CONFIGURED_FEATURES.
	 */
	public static final DeferredRegister<PlacedFeature> PLACED_FEATURES = DeferredRegister.create(Registry.f_194567_, "mna");

    /**
     * Uses count 90 at heights from anchor 80 to anchor 384 via m_191692_; the same VINTEUM holder
     * also backs ORE_VINTEUM_MIDDLE with count 10 over -24 to 56, so one configured vein yields
     * two placements.
     */
    public static final RegistryObject<PlacedFeature> ORE_VINTEUM_UPPER = PLACED_FEATURES.register("ore_vinteum_upper", () ->
	    new PlacedFeature(ConfiguredFeatures.VINTEUM.getHolder().get(), commonOrePlacement(90, 
	    		HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(80),
                        VerticalAnchor.m_158922_(384)))));

    public static final RegistryObject<PlacedFeature> ORE_VINTEUM_MIDDLE = PLACED_FEATURES.register("ore_vinteum_middle", () ->
    	    new PlacedFeature(ConfiguredFeatures.VINTEUM.getHolder().get(), commonOrePlacement(10, 
    	    		HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-24),
                            VerticalAnchor.m_158922_(56)))));
    
    /**
     * Uses the smaller vein with count 10 and a different height factory, m_191680_, running from
     * anchor m_158921_ up to 72.
     */
    public static final RegistryObject<PlacedFeature> ORE_VINTEUM_SMALL = PLACED_FEATURES.register("ore_vinteum_small", () ->
	    new PlacedFeature(ConfiguredFeatures.VINTEUM_SMALL.getHolder().get(), commonOrePlacement(10, 
	    		HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(72)))));
    
    /**
     * The rarity step comes first, so the in-square spread, the PlacementUtils modifier and the
     * biome check only act on whatever positions it lets through.
     */
    public static final RegistryObject<PlacedFeature> AUM_PLACED = PLACED_FEATURES.register("flower_aum", () -> 
    	new PlacedFeature(ConfiguredFeatures.AUM.getHolder().get(), 
    			List.of(RarityFilter.m_191900_(16), 
                        InSquarePlacement.m_191715_(), 
                        PlacementUtils.f_195352_, 
                        BiomeFilter.m_191561_())));
    
    /**
     * This is the only one of these lists whose RarityFilter is built from 8 rather than 16.
     */
    public static final RegistryObject<PlacedFeature> CERUBLOSSOM_PLACED = PLACED_FEATURES.register("flower_cerublossom", () ->
		new PlacedFeature(ConfiguredFeatures.CERUBLOSSOM.getHolder().get(), 
				List.of(RarityFilter.m_191900_(8), 
                        InSquarePlacement.m_191715_(), 
                        PlacementUtils.f_195352_, 
                        BiomeFilter.m_191561_())));
    
    /**
     * DESERT_NOVA's configured feature is built differently from the other patches, yet its
     * placement list is the same as AUM_PLACED's.
     */
    public static final RegistryObject<PlacedFeature> DESERT_NOVA_PLACED = PLACED_FEATURES.register("flower_desert_nova", () -> 
		new PlacedFeature(ConfiguredFeatures.DESERT_NOVA.getHolder().get(), 
				List.of(RarityFilter.m_191900_(16), 
                        InSquarePlacement.m_191715_(), 
                        PlacementUtils.f_195352_, 
                        BiomeFilter.m_191561_())));
    
    public static final RegistryObject<PlacedFeature> TARMA_ROOT_PLACED = PLACED_FEATURES.register("flower_tarma_root", () -> 
	new PlacedFeature(ConfiguredFeatures.TARMA_ROOT.getHolder().get(), 
			List.of(RarityFilter.m_191900_(16), 
                    InSquarePlacement.m_191715_(), 
                    PlacementUtils.f_195352_, 
                    BiomeFilter.m_191561_())));
    
    /**
     * Keeps the same modifier list as the flower entries above; only the configured holder
     * changes.
     */
    public static final RegistryObject<PlacedFeature> WAKEBLOOM_PLACED = PLACED_FEATURES.register("flower_wakebloom", () -> 
		new PlacedFeature(ConfiguredFeatures.WAKEBLOOM.getHolder().get(), 
				List.of(RarityFilter.m_191900_(16), 
                        InSquarePlacement.m_191715_(), 
                        PlacementUtils.f_195352_, 
                        BiomeFilter.m_191561_())));
    
    /**
     * Fixes the ore order: the count or rarity step first, then the spread within the chunk
     * square, then the height from heightModifier, then the biome check. Swapping the two
     * arguments would put the height step first and the count step third.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier countModifier, PlacementModifier heightModifier) {
        return List.of(countModifier, InSquarePlacement.m_191715_(), heightModifier, BiomeFilter.m_191561_());
     }

     /**
      * For example, commonOrePlacement(90, h) gives [a CountPlacement from 90, the
      * InSquarePlacement, h, the BiomeFilter].
      */
     public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier modifier) {
        return orePlacement(CountPlacement.m_191628_(count), modifier);
     }

     /**
      * Builds the same four-step list, but with a RarityFilter built from chance in the first slot
      * instead of a CountPlacement.
      */
     public static List<PlacementModifier> rareOrePlacement(int chance, PlacementModifier modifier) {
        return orePlacement(RarityFilter.m_191900_(chance), modifier);
     }
}
