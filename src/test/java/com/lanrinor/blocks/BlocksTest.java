/*
 * Exercises the mod's blocks in a level from Host, handled the way a player would handle them.
 * Blocks are placed by using an item stack from the player's main hand, taken out again through
 * level calls, and time passes through Host.tick. Assertions read block state properties, shape
 * boxes flattened to text by shape, light levels, and the particles and sounds the level records.
 * render draws geckolib block entities through their client renderer so animation controller state
 * can be read. Host.start runs once for the class.
 */
package com.lanrinor.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.blocks.artifice.FumeBellowsBlock;
import com.lanrinor.blocks.artifice.TableBlock;
import com.lanrinor.blocks.multiblock.MultiblockStructure;
import com.lanrinor.blocks.pylon.InertPylonBlock;
import com.lanrinor.blocks.sorcery.SpectralCraftingTableBlock;
import com.lanrinor.blocks.tileentities.BrazierTile;
import com.lanrinor.blocks.tileentities.RunicLightTile;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.entities.passive.Magmoo;

import host.Host;
import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationController.State;

class BlocksTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	/**
	 * JUnit makes a new instance for each test method by default, so every test starts with its
	 * own level and player. Host.level() and the client, which some tests use, are shared instead.
	 */
	private final ServerLevel level = Host.newLevel();
	private final ServerPlayer p = Host.addPlayer(level, "Dev");

	@BeforeAll
	static void start() {
		Host.start();
	}

	/**
	 * The block goes in as an item stack in the player's main hand and is used against a
	 * BlockHitResult on the UP face of pos. Because placement goes through the item, state that
	 * the block takes from its neighbours or from the player's facing is set the same way as in
	 * play.
	 */
	private void place(Block block, BlockPos pos) {
		p.m_21008_(HAND, new ItemStack(block));
		p.m_21120_(HAND).m_41661_(new UseOnContext(p, HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
	}

	/**
	 * The shape's boxes are appended one after another, each printed as a List of x1, y1, z1, x2,
	 * y2, z2 in block units, like [0.25, 0.0, 0.0, 0.75, 1.0, 1.0]. A one-box shape is compared
	 * whole. The table checks use startsWith because they pin down only the first box.
	 */
	private String shape(BlockPos pos) {
		BlockState s = level.m_8055_(pos);
		StringBuilder b = new StringBuilder();
		s.m_60734_().m_5939_(s, level, pos, CollisionContext.m_82749_()).m_83286_((x1, y1, z1, x2, y2, z2) -> b.append(List.of(x1, y1, z1, x2, y2, z2)));
		return b.toString();
	}

	/**
	 * The block entity is drawn once with partial tick 0, a fresh PoseStack and buffer source, and
	 * 0 for the remaining arguments. Only then is "base_controller" fetched from the manager for
	 * id 0, so each check sees the state left by that draw. be must be a GeoBlockEntity, or the
	 * cast throws ClassCastException.
	 */
	private AnimationController<?> render(BlockPos pos) {
		BlockEntity be = level.m_7702_(pos);
		Minecraft.m_91087_().m_167982_().m_112265_(be).m_6922_(be, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0, 0);
		return ((GeoBlockEntity) be).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("base_controller");
	}

	private void assertTable(BlockPos pos, TableShape shape, Direction facing) {
		assertEquals(shape, level.m_8055_(pos).m_61143_(TableBlock.SHAPE));
		assertEquals(facing, level.m_8055_(pos).m_61143_(TableBlock.FACING));
	}

	@Test
	void aTableTakesItsShapeFromTheTablesAroundItAndReshapes() {
		Block table = BlockInit.TABLE.get();
		BlockPos c = new BlockPos(0, 64, 0);
		place(table, c);
		// A lone table is STANDALONE facing NORTH. From here on, each added or removed neighbour
		// of c changes both its SHAPE and its FACING.
		assertTable(c, TableShape.STANDALONE, Direction.NORTH);
		place(table, c.m_121945_(Direction.EAST));
		// With one neighbour, c becomes an END whose FACING points at that neighbour, here EAST.
		assertTable(c, TableShape.END, Direction.EAST);
		place(table, c.m_121945_(Direction.WEST));
		assertTable(c, TableShape.STRAIGHT, Direction.EAST);
		// The first box spans the full width in x, runs from 0.8125 (13/16) to 1.0 in y, and is
		// inset 0.0625 (1/16) at both z sides.
		assertTrue(shape(c).startsWith("[0.0, 0.8125, 0.0625, 1.0, 1.0, 0.9375]"));
		place(table, c.m_121945_(Direction.NORTH));
		assertTable(c, TableShape.T, Direction.WEST);
		place(table, c.m_121945_(Direction.SOUTH));
		assertTable(c, TableShape.CROSS, Direction.NORTH);
		// The extra table sits at the (1, 0, -1) offset from c, the diagonal between the EAST and
		// NORTH neighbours. Only the intercardinal variant of CROSS changes.
		place(table, c.m_7918_(1, 0, -1));
		assertTable(c, TableShape.CROSS_SINGLE_INTERCARDINAL, Direction.NORTH);
		// Without the EAST neighbour, three arms remain (west, north and south), and FACING turns
		// SOUTH.
		level.m_7471_(c.m_121945_(Direction.EAST), false);
		assertTable(c, TableShape.T, Direction.SOUTH);
		// The first box now ends at 0.9375 in x instead of 1.0, so the top stops 1/16 short on the
		// side where the east table was.
		assertTrue(shape(c).startsWith("[0.0, 0.8125, 0.0, 0.9375, 1.0, 1.0]"));
	}

	@Test
	void aSquareOfTablesHasCornersEdgesAndACentreThatFollowTheirDiagonals() {
		// i % 3 gives x and i / 3 gives z, which fills x 0..2 by z 0..2. For example, i = 5 lands
		// at (2, 64, 1), and i = 4 is the centre (1, 64, 1).
		for (int i = 0; i < 9; i++)
			place(BlockInit.TABLE.get(), new BlockPos(i % 3, 64, i / 3));
		assertTable(new BlockPos(1, 64, 1), TableShape.CENTER, Direction.NORTH);
		assertTable(new BlockPos(0, 64, 0), TableShape.CORNER_INTERSECTION, Direction.EAST);
		assertTable(new BlockPos(1, 64, 0), TableShape.EDGE, Direction.EAST);
		assertTable(new BlockPos(0, 64, 1), TableShape.EDGE, Direction.NORTH);
		// Taking away the (2, 64, 2) corner breaks one diagonal of the centre, which turns it from
		// CENTER into CORNER_INTERIOR facing EAST.
		level.m_7471_(new BlockPos(2, 64, 2), false);
		assertTable(new BlockPos(1, 64, 1), TableShape.CORNER_INTERIOR, Direction.EAST);
	}

	@Test
	void anInertPylonFacesItsPlacerAndFillsTheTwoBlocksAbove() {
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(4, 64, 0);
		// The value passed to m_146922_ before each placement decides FACING: 90 gives EAST for a,
		// and 0 gives NORTH for b.
		p.m_146922_(90);
		place(BlockInit.INERT_PYLON.get(), a);
		p.m_146922_(0);
		place(BlockInit.INERT_PYLON.get(), b);
		assertEquals(Direction.EAST, level.m_8055_(a).m_61143_(InertPylonBlock.FACING));
		assertEquals(Direction.NORTH, level.m_8055_(b).m_61143_(InertPylonBlock.FACING));
		assertSame(BlockInit.EMPTY_FILLER_BLOCK.get(), level.m_8055_(a.m_7918_(0, 2, 0)).m_60734_());
		// The boxes turn with FACING. East-facing a spans 0.25 to 0.75 in x and the full depth in
		// z, while north-facing b has that same span on z instead. The filler two above a is
		// 0.3125 to 0.6875 across and 0.125 to 0.875 deep.
		assertEquals("[0.25, 0.0, 0.0, 0.75, 1.0, 1.0]", shape(a));
		assertEquals("[0.3125, 0.0, 0.0, 0.6875, 1.0, 1.0]", shape(a.m_7918_(0, 1, 0)));
		assertEquals("[0.3125, 0.0, 0.125, 0.6875, 1.0, 0.875]", shape(a.m_7918_(0, 2, 0)));
		assertEquals("[0.0, 0.0, 0.25, 1.0, 1.0, 0.75]", shape(b));
		assertEquals("[0.125, 0.0, 0.3125, 0.875, 1.0, 0.6875]", shape(b.m_7918_(0, 2, 0)));
	}

	@Test
	void anInertPylonNeedsRoomAboveAndTakesItsFillersWithIt() {
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(4, 64, 0);
		// With the block two above b occupied, placing at b must leave b as the m_60795_ check
		// expects. a has room and is placed; removing only a must then clear both positions above
		// it as well.
		level.m_7731_(b.m_7918_(0, 2, 0), Blocks.f_50069_.m_49966_(), 3);
		place(BlockInit.INERT_PYLON.get(), b);
		assertTrue(level.m_8055_(b).m_60795_());
		place(BlockInit.INERT_PYLON.get(), a);
		level.m_7471_(a, false);
		assertTrue(level.m_8055_(a.m_7918_(0, 1, 0)).m_60795_());
		assertTrue(level.m_8055_(a.m_7918_(0, 2, 0)).m_60795_());
	}

	@Test
	void theSpectralFenceStopsMobsButLetsPlayersAndConstructsThrough() {
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState fence = BlockInit.SPECTRAL_FENCE.get().m_49966_();
		level.m_7731_(pos, fence, 3);
		Magmoo cow = EntityInit.MAGMOO.get().m_20615_(level);
		Construct construct = EntityInit.CONSTRUCT.get().m_20615_(level);
		level.m_7967_(cow);
		level.m_7967_(construct);
		// All three start at x = -1.5 with velocity 0.4 along x, west of the fence's cell (x 0 to
		// 1). After 20 ticks the Magmoo must still be west of x = 0, while the player and the
		// construct are past x = 1.
		for (LivingEntity e : List.of(cow, p, construct)) {
			e.m_6034_(-1.5, 64, 0.5);
			e.m_20256_(new Vec3(0.4, 0, 0));
		}
		Host.tick(level, 20);
		assertTrue(cow.m_20185_() < 0);
		assertTrue(p.m_20185_() > 1);
		assertTrue(construct.m_20185_() > 1);
		// The path types follow the same split: OPEN for the construct, null for the Magmoo. The
		// fence also gives block light 8 in its own cell.
		assertEquals(BlockPathTypes.OPEN, BlockInit.SPECTRAL_FENCE.get().getBlockPathType(fence, level, pos, construct));
		assertNull(BlockInit.SPECTRAL_FENCE.get().getBlockPathType(fence, level, pos, cow));
		assertEquals(8, level.m_45517_(LightLayer.BLOCK, pos));
	}

	@Test
	void aTemporaryFenceVanishesWhenItsTimeRunsOutAndAPermanentOneStays() {
		BlockState fence = BlockInit.SPECTRAL_FENCE.get().m_49966_(), permanent = fence.m_61124_(SpectralCraftingTableBlock.PERMANENT, true);
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(4, 64, 0);
		level.m_7731_(a, fence, 3);
		level.m_7731_(b, permanent, 3);
		// 1199 ticks leave the temporary fence in place, and the 1200th removes it. The PERMANENT
		// state at b must survive as the very same state instance.
		Host.tick(level, 1199);
		assertSame(fence, level.m_8055_(a));
		Host.tick(level, 1);
		assertTrue(level.m_8055_(a).m_60795_());
		assertSame(permanent, level.m_8055_(b));
	}

	@Test
	void landingOnThePilgrimsPathSendsWindWithoutHurtAndRunningOnItSparklesOnTheClient() {
		// The stair sits at y 63, so onPath must come to rest at exactly y 64 after falling from
		// 70. onStone falls the same 6 blocks onto a Blocks.f_50069_ block at x 4 and loses
		// health, which onPath must not.
		BlockPos pos = new BlockPos(0, 63, 0);
		place(BlockInit.PILGRIMS_PATH_STAIR.get(), pos);
		level.m_7731_(pos.m_7918_(4, 0, 0), Blocks.f_50069_.m_49966_(), 3);
		Magmoo onPath = EntityInit.MAGMOO.get().m_20615_(level), onStone = EntityInit.MAGMOO.get().m_20615_(level);
		onPath.m_6034_(0.5, 70, 0.5);
		onStone.m_6034_(4.5, 70, 0.5);
		for (Magmoo m : List.of(onPath, onStone)) {
			m.m_20256_(new Vec3(0, -1, 0));
			level.m_7967_(m);
		}
		// With the player on the path and m_6858_ set, the last server-side assert shows that no
		// BLUE_SPARKLE_VELOCITY particles reach this level.
		p.m_6034_(0.5, 64, 0.5);
		p.m_6858_(true);
		Host.tick(level, 20);
		assertEquals(64, onPath.m_20186_(), 1e-9);
		assertTrue(level.particles.stream().anyMatch(r -> r.options().m_6012_() == ParticleInit.AIR_ORBIT.get() && r.count() > 0 && r.x() == 0.5));
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SFX.Spell.Impact.AoE.WIND && s.x() == 0.5));
		assertEquals(onPath.m_21233_(), onPath.m_21223_());
		assertTrue(onStone.m_21223_() < onStone.m_21233_());
		assertFalse(level.particles.stream().anyMatch(r -> r.options().m_6012_() == ParticleInit.BLUE_SPARKLE_VELOCITY.get()));

		Minecraft mc = Minecraft.m_91087_();
		Vec3 was = mc.f_91074_.m_20182_();
		// The client half copies the stair state into Host.level() at z + 600 and moves the client
		// player onto it for a single tick. Player position, the m_6858_ flag and the copied block
		// are all put back before the assertion, so even a failing count leaves the shared client
		// state as it was.
		BlockPos far = pos.m_7918_(0, 0, 600);
		Host.level().m_7731_(far, level.m_8055_(pos), 3);
		mc.f_91074_.m_6034_(0.5, 64, 600.5);
		mc.f_91074_.m_6858_(true);
		// Only particles added after this index are counted; exactly 10 BLUE_SPARKLE_VELOCITY
		// particles are expected from that one tick.
		int before = mc.f_91073_.particles.size();
		Host.tick(level, 1);
		mc.f_91074_.m_6858_(false);
		mc.f_91074_.m_146884_(was);
		Host.level().m_7471_(far, false);
		assertEquals(10, mc.f_91073_.particles.subList(before, mc.f_91073_.particles.size()).stream().filter(r -> r.options().m_6012_() == ParticleInit.BLUE_SPARKLE_VELOCITY.get()).count());
	}

	@Test
	void runicGlassIsPlacedLitAndNeverSuffocatesConductsRedstoneOrLetsMobsSpawn() {
		// Collects every registered block whose key begins with mna:runic_glass. 33 are expected,
		// so adding or dropping a variant changes this count.
		List<Block> glass = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> ForgeRegistries.BLOCKS.getKey(b).toString().startsWith("mna:runic_glass")).toList();
		assertEquals(33, glass.size());
		for (int i = 0; i < glass.size(); i++) {
			// Placed two apart on x, no two glass blocks touch. Each must keep its own block, give
			// block light 15, and fail all three of the checks inside the assertFalse.
			BlockPos pos = new BlockPos(i * 2, 64, 0);
			place(glass.get(i), pos);
			BlockState s = level.m_8055_(pos);
			assertSame(glass.get(i), s.m_60734_());
			assertEquals(15, level.m_45517_(LightLayer.BLOCK, pos));
			assertFalse(s.m_60828_(level, pos) || s.m_60796_(level, pos) || s.m_60643_(level, pos, EntityInit.MAGMOO.get()));
		}
	}

	@Test
	void aMultiblockMatchesIgnoringTheGivenPropertiesAndFailsOnAnyOtherPropertyOrBlock() {
		BlockState stone = Blocks.f_50069_.m_49966_(), light = BlockInit.RUNIC_LIGHT.get().m_49966_();
		MultiblockStructure structure = new MultiblockStructure().AddRequiredBlock(new BlockPos(0, 0, 0), stone).AddRequiredBlock(new BlockPos(0, 1, 0), light);
		BlockPos c = new BlockPos(3, 64, 3);
		level.m_7731_(c, stone, 3);
		// The light goes in with FACING EAST, which is not the state stored in the structure. The
		// match passes only when that property is passed as ignored, and the plain match fails on
		// it. A different block at the base fails even with the property ignored.
		level.m_7731_(c.m_7918_(0, 1, 0), light.m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);
		assertTrue(structure.match(level, c, HorizontalDirectionalBlock.f_54117_));
		assertFalse(structure.match(level, c));
		level.m_7731_(c, BlockInit.RUNIC_GLASS.get().m_49966_(), 3);
		assertFalse(structure.match(level, c, HorizontalDirectionalBlock.f_54117_));
	}

	@Test
	void aBraziersColourIsSavedLoadedAndCarriedToTheClientCopy() {
		BlockPos pos = new BlockPos(0, 64, -300);
		// The brazier goes into Host.level(), and the matching client tile is read from the client
		// level at the same pos. The colour set on the server tile must survive a save into a
		// CompoundTag and a load into a fresh BrazierTile, and must also show on that client tile.
		Host.level().m_46597_(pos, BlockInit.BRAZIER.get().m_49966_());
		BrazierTile tile = (BrazierTile) Host.level().m_7702_(pos), client = (BrazierTile) Minecraft.m_91087_().f_91073_.m_7702_(pos);
		tile.setColor(0x33AAFF);
		CompoundTag saved = new CompoundTag();
		tile.m_183515_(saved);
		BrazierTile loaded = new BrazierTile(pos, tile.m_58900_());
		loaded.m_142466_(saved);
		assertEquals(List.of(0x33AAFF, 0x33AAFF), List.of(loaded.getColor(), client.getColor()));
	}

	@Test
	void runicLightsSpellTheirRunewordAndTheTorchIsMarked() {
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(2, 64, 0);
		place(BlockInit.RUNIC_LIGHT.get(), a);
		place(BlockInit.RUNIC_TORCH.get(), b);
		RunicLightTile light = (RunicLightTile) level.m_7702_(a), torch = (RunicLightTile) level.m_7702_(b);
		assertArrayEquals(new int[] { 11, 8, 6, 7, 9 }, light.getRuneword());
		assertArrayEquals(new int[] { 9, 14, 3, 2, 7 }, torch.getRuneword());
		assertFalse(light.isTorch());
		assertTrue(torch.isTorch());
		// setRuneword returns the tile itself, so getRuneword chains onto it. The three-character
		// word gives a three-entry array.
		assertArrayEquals(new int[] { 31, -1, -1 }, light.setRuneword("Q1?").getRuneword());
	}

	@Test
	void thePrismIdlesAndTheBellowsBlowOnlyWhileTheFumeOnItsRightBurns() {
		BlockPos prism = new BlockPos(0, 64, 4), bellows = new BlockPos(0, 64, 0), fume = bellows.m_121945_(Direction.EAST);
		place(BlockInit.FUME_PRISM.get(), prism);
		place(BlockInit.ELDRIN_FUME.get(), fume);
		place(BlockInit.FUME_BELLOWS.get(), bellows);
		// The fume is one block EAST of the bellows, and with the facing the bellows took when
		// placed, this assert shows that counts as their right side.
		assertTrue(level.m_8055_(bellows).m_61143_(FumeBellowsBlock.FUME_RIGHT));
		AnimationController<?> idle = render(prism);
		assertEquals("animation.fume_prism.idle", idle.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		assertEquals(State.RUNNING, idle.getAnimationState());
		assertEquals(State.STOPPED, render(bellows).getAnimationState());
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(fume), Direction.UP, fume, false);
		BlockInit.ELDRIN_FUME.get().m_6227_(level.m_8055_(fume), level, fume, p, HAND, hit);
		AnimationController<?> bellow = render(bellows);
		assertEquals(State.RUNNING, bellow.getAnimationState());
		assertEquals("animation.fume_filter_bellows.bellow", bellow.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		// The bellows are drawn after each of five single ticks. Across them,
		// SFX.Block.FUME_BELLOWS must play exactly once, at x 0.5 and z 0.5, the centre of the
		// bellows' block.
		for (int i = 0; i < 5; i++) {
			Host.tick(level, 1);
			render(bellows);
		}
		assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SFX.Block.FUME_BELLOWS && s.x() == 0.5 && s.z() == 0.5).count());
		// Using the fume a second time ends the effect, and the next draw shows the bellows
		// STOPPED.
		BlockInit.ELDRIN_FUME.get().m_6227_(level.m_8055_(fume), level, fume, p, HAND, hit);
		assertEquals(State.STOPPED, render(bellows).getAnimationState());
	}

	@Test
	void theBellowsFollowAFumeOnTheLeftAndIgnoreOneBehind() {
		BlockPos bellows = new BlockPos(0, 64, 0), left = bellows.m_121945_(Direction.WEST), behind = bellows.m_121945_(Direction.SOUTH);
		place(BlockInit.FUME_BELLOWS.get(), bellows);
		// The fume behind is handled first. On the next pass, the STOPPED check runs after the
		// left fume is placed but before it is used, so it shows that using the fume behind never
		// started the bellows.
		for (BlockPos fume : List.of(behind, left)) {
			place(BlockInit.ELDRIN_FUME.get(), fume);
			assertEquals(State.STOPPED, render(bellows).getAnimationState());
			BlockInit.ELDRIN_FUME.get().m_6227_(level.m_8055_(fume), level, fume, p, HAND, new BlockHitResult(Vec3.m_82512_(fume), Direction.UP, fume, false));
		}
		assertTrue(level.m_8055_(bellows).m_61143_(FumeBellowsBlock.FUME_LEFT));
		assertEquals(State.RUNNING, render(bellows).getAnimationState());
		// Removing the left fume clears FUME_LEFT and stops the animation on the next draw.
		level.m_7471_(left, false);
		assertFalse(level.m_8055_(bellows).m_61143_(FumeBellowsBlock.FUME_LEFT));
		assertEquals(State.STOPPED, render(bellows).getAnimationState());
	}
}
