/*
 * Checks the mod's world generation and world helpers against a host set up by Host.start(), which
 * runs only once and is shared by every test. Placed features must wrap the expected configured
 * features with the expected placement chains. The biome-modifier JSON must name exactly the
 * registered placed features. Biome and structure lookups run against a small level that world()
 * builds anew on each call.
 */
package com.lanrinor.world;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.blocks.BlockInit;
import com.lanrinor.items.ItemInit;
import com.lanrinor.rituals.effects.WorldUtils;
import com.lanrinor.tools.BiomeUtils;
import com.lanrinor.tools.ContainerTools;
import com.google.gson.*;
import host.Host;
import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class WorldTest {
	static final BlockPos O = new BlockPos(0, 0, 0);
	static final ResourceLocation DESERT = new ResourceLocation("desert"), TOWER = new ResourceLocation("mna:tower");

	@Test
	void featuresHoldTheirConfigsAndPlacements() {
		Host.start();
		OreConfiguration ore = (OreConfiguration) ConfiguredFeatures.VINTEUM.get().config();
		assertEquals(7, ore.size());
		assertEquals(4, ((OreConfiguration) ConfiguredFeatures.VINTEUM_SMALL.get().config()).size());
		// The ore must list exactly these two target rules, in this order, and each must place the
		// vinteum ore block's default state.
		assertEquals(List.of(OreFeatures.f_195072_, OreFeatures.f_195073_), ore.targetStates().stream().map(t -> t.target()).toList());
		assertTrue(ore.targetStates().stream().allMatch(t -> t.state() == BlockInit.VINTEUM_ORE.get().m_49966_()));
		String flowerPlacement = " square top biome";
		// Rows hold the placed feature, the configured feature it must wrap and its placement
		// chain as name() tokens. Flower rows add the placed block and tries, xz spread and y
		// spread, so "64 6 2" is 64 tries, xz spread 6 and y spread 2.
		Object[][] rows = { { PlacedFeatures.ORE_VINTEUM_UPPER, ConfiguredFeatures.VINTEUM, "count90 square uni80..384 biome" },
				{ PlacedFeatures.ORE_VINTEUM_MIDDLE, ConfiguredFeatures.VINTEUM, "count10 square uni-24..56 biome" },
				{ PlacedFeatures.ORE_VINTEUM_SMALL, ConfiguredFeatures.VINTEUM_SMALL, "count10 square tri-64..72 biome" },
				{ PlacedFeatures.AUM_PLACED, ConfiguredFeatures.AUM, "rarity16" + flowerPlacement, BlockInit.AUM, "64 6 2" },
				{ PlacedFeatures.TARMA_ROOT_PLACED, ConfiguredFeatures.TARMA_ROOT, "rarity16" + flowerPlacement, BlockInit.TARMA_ROOT, "64 6 2" },
				{ PlacedFeatures.DESERT_NOVA_PLACED, ConfiguredFeatures.DESERT_NOVA, "rarity16" + flowerPlacement, BlockInit.DESERT_NOVA, "8 7 3" },
				{ PlacedFeatures.CERUBLOSSOM_PLACED, ConfiguredFeatures.CERUBLOSSOM, "rarity8" + flowerPlacement, BlockInit.CERUBLOSSOM, "96 6 2" },
				{ PlacedFeatures.WAKEBLOOM_PLACED, ConfiguredFeatures.WAKEBLOOM, "rarity16" + flowerPlacement, BlockInit.WAKEBLOOM, "10 7 3" } };
		for (Object[] row : rows) {
			PlacedFeature f = (PlacedFeature) ((RegistryObject<?>) row[0]).get();
			// assertSame: the placed feature must hold the registered configured feature object
			// itself.
			assertSame(((RegistryObject<?>) row[1]).get(), f.feature().get());
			// Joining keeps order, so the upper ore row needs count90, square, uni80..384 and
			// biome in exactly that sequence.
			assertEquals(row[2], String.join(" ", f.placement().stream().map(WorldTest::name).toList()));
			// Ore rows have three columns and stop here.
			if (row.length < 4) continue;
			RandomPatchConfiguration patch = (RandomPatchConfiguration) f.feature().get().config();
			assertEquals(row[4], patch.tries() + " " + patch.xzSpread() + " " + patch.ySpread());
			// The patch's inner feature must be a simple-block config whose provider holds that
			// block's default state.
			assertSame(((Block) ((RegistryObject<?>) row[3]).get()).m_49966_(), ((SimpleBlockConfiguration) patch.feature().get().feature().get().config()).toPlace().state);
		}
	}

	@Test
	void biomeModifiersAddEveryPlacedFeatureToTheOverworld() {
		Host.start();
		Set<String> named = new HashSet<>();
		for (String file : List.of("vinteum_ores", "flowers")) {
			// A missing resource makes getResourceAsStream return null, and the reader constructor
			// then throws.
			JsonObject modifier = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/mna/forge/biome_modifier/" + file + ".json"))).getAsJsonObject();
			assertEquals("forge:add_features #minecraft:is_overworld", modifier.get("type").getAsString() + " " + modifier.get("biomes").getAsString());
			modifier.getAsJsonArray("features").forEach(f -> named.add(f.getAsString()));
		}
		// get() throws if no registry's name matches the location of Registry.f_194567_.
		ForgeRegistry<?> placed = ForgeRegistry.all().stream().filter(r -> r.name.equals(Registry.f_194567_.m_135782_())).findFirst().get();
		// Set equality runs both ways: every registered key is named in a file, no file names an
		// unregistered one, and a name listed twice counts once.
		assertEquals(placed.getKeys().stream().map(Object::toString).collect(Collectors.toSet()), named);
	}

	/**
	 * Unknown modifiers become "?" and so fail the comparison; a triangle range from -64 to 72
	 * gives "tri-64..72".
	 */
	private static String name(PlacementModifier m) {
		if (m instanceof CountPlacement c) return "count" + c.count;
		if (m instanceof RarityFilter r) return "rarity" + r.chance;
		if (m instanceof HeightRangePlacement h) return (h.triangle ? "tri" : "uni") + h.min.y() + ".." + h.max.y();
		return m instanceof InSquarePlacement ? "square" : m instanceof BiomeFilter ? "biome" : m == PlacementUtils.f_195352_ ? "top" : "?";
	}

	/**
	 * Plains is registered before desert, and the biome tests rely on that order and on desert
	 * being index 1.
	 */
	private static ServerLevel world() {
		Host.start();
		ServerLevel level = Host.newLevel();
		RegistryAccess r = level.m_9598_();
		Biome plains = Registry.m_122961_(r.m_175515_(Registries.f_256952_), new ResourceLocation("plains"), new Biome());
		Biome desert = Registry.m_122961_(r.m_175515_(Registries.f_256952_), DESERT, new Biome());
		// Desert is set at x 500 and x -100, so a search from O has two candidates.
		level.setBiome(new BlockPos(500, 64, 0), Holder.m_205709_(desert));
		level.setBiome(new BlockPos(-100, 64, 0), Holder.m_205709_(desert));
		level.setBiome(new BlockPos(10, 64, 0), Holder.m_205709_(plains));
		level.m_7726_().m_8481_().addStructure(new BlockPos(0, 70, 320), Holder.m_205709_(Registry.m_122961_(r.m_175515_(Registries.f_256944_), TOWER, new Structure())));
		return level;
	}

	private static ItemStack link(ResourceLocation key) {
		ItemStack s = new ItemStack(ItemInit.THAUMATURGIC_LINK.get());
		if (key != null) ItemInit.THAUMATURGIC_LINK.get().setLocationKey(s, key);
		return s;
	}

	@Test
	void biomesAndStructuresAreFound() {
		ServerLevel level = world();
		assertEquals(List.of(new ResourceLocation("plains"), DESERT), BiomeUtils.getAllBiomeIDs(level));
		assertEquals(DESERT, BiomeUtils.getBiomeID(level, BiomeUtils.getAllBiomes(level).get(1)));
		// The expected desert is the one at x -100, not the one at x 500.
		assertEquals(new BlockPos(-100, 64, 0), WorldUtils.locateBiome(level, O, link(DESERT)));
		assertEquals(new BlockPos(0, 70, 320), WorldUtils.locateStructure(level, O, link(TOWER)));
	}

	@Test
	void unknownIdsAndKeylessLinksGiveNull() {
		ServerLevel level = world();
		assertNull(BiomeUtils.getBiomeID(level, Holder.m_205709_(null)));
		assertNull(WorldUtils.locateBiome(level, O, link(null)));
		// ocean is never registered by world().
		assertNull(WorldUtils.locateBiome(level, O, new ResourceLocation("ocean")));
		// Both deserts lie about 100000 blocks from this start, and the search must return null.
		assertNull(WorldUtils.locateBiome(level, new BlockPos(0, 64, 100000), DESERT));
		assertNull(WorldUtils.locateStructure(level, O, link(null)));
		assertNull(WorldUtils.locateStructure(level, O, link(new ResourceLocation("mna:crypt"))));
	}

	@Test
	void temporaryContainerHoldsTheStack() {
		Host.start();
		ItemStack gem = link(null);
		Container one = ContainerTools.createTemporaryContainer(gem);
		assertEquals(1, one.m_6643_());
		// assertSame: the container holds the given stack itself, not a copy.
		assertSame(gem, one.m_8020_(0));
	}
}
