/*
 * Exercises the pylon blocks on levels supplied by Host. Each test places a pylon, usually
 * together with an arcane matrix, through the use helper and may tick the level. It then asserts
 * on the pylon's power status, power-up percentage, bounds, saved tags and screen, or on its
 * effects on nearby blocks, entities and items. Host.start must run before any level or player is
 * made, which the BeforeAll method ensures. Most tests take a fresh level from Host.newLevel,
 * while the sync and screen tests work in Host.level.
 */
package com.lanrinor.pylon;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.PowerStatus;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.entities.construct.ConstructMaterial;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;
import com.lanrinor.capabilities.worlddata.InterdictionData;
import com.lanrinor.capabilities.worlddata.WorldMagic;
import com.lanrinor.capabilities.worlddata.WorldMagicProvider;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.entities.sorcery.EntitySpellRune;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.gui.block.GuiPylon;
import com.lanrinor.items.ItemInit;
import host.Host;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class PylonTest {
	/**
	 * The pylon always sits at PYLON and its arcane matrix 5 blocks along z at MATRIX; bounds,
	 * offsets and particle positions in the tests are measured against PYLON.
	 */
	static final BlockPos PYLON = new BlockPos(0, 64, 0), MATRIX = new BlockPos(0, 64, 5);

	/**
	 * The hit targets the UP face of pos, with its vector from Vec3.m_82512_(pos), and serves both
	 * item use and block interaction.
	 */
	private static BlockHitResult hit(BlockPos pos) {
		return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
	}

	/**
	 * The stack goes into the main hand before being used, so the use context and the player's
	 * held item are the same stack; marking runes rely on this and stay marked for the pylon to
	 * read later.
	 */
	private static void use(ServerPlayer p, ItemStack stack, BlockPos pos) {
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41661_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit(pos)));
	}

	/**
	 * Runs once before every test in the class.
	 */
	@BeforeAll
	static void start() {
		Host.start();
	}

	/**
	 * The matrix is placed before the pylon, both by p, and the radius is set only after the tile
	 * at PYLON exists. The cast to T is unchecked, so a kind whose tile is not T fails only where
	 * the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends PylonTileBase> T powered(ServerLevel level, ServerPlayer p, Block kind, int radius) {
		use(p, new ItemStack(BlockInit.ELDRIN_MATRICES.get(Affinity.ARCANE).get()), MATRIX);
		use(p, new ItemStack(kind), PYLON);
		T t = (T) level.m_7702_(PYLON);
		t.setRadius(radius);
		return t;
	}

	/**
	 * Flattens a box into its six coordinate fields in a fixed order so assertArrayEquals compares
	 * boxes value by value.
	 */
	private static double[] box(AABB b) {
		return new double[] { b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_ };
	}

	/**
	 * Only p placed the matrix, and the second freeze pylon 9 blocks away belongs to the other
	 * player. Power-up grows by one sixtieth per tick: 59 ticks give 59/60 and 60 give exactly 1.
	 * Meanwhile the other player's pylon stays at 0 with NO_POWER.
	 */
	@Test
	void matrixPowersItsOwnersPylonOnly() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev"), q = Host.addPlayer(level, "Other");
		PylonTileBase mine = powered(level, p, BlockInit.FREEZE_PYLON.get(), 32);
		use(q, new ItemStack(BlockInit.FREEZE_PYLON.get()), PYLON.m_7918_(9, 0, 0));
		PylonTileBase theirs = (PylonTileBase) level.m_7702_(PYLON.m_7918_(9, 0, 0));
		Host.tick(level, 59);
		assertEquals(59 / 60f, mine.getPowerupPct(0));
		Host.tick(level, 1);
		assertEquals(1f, mine.getPowerupPct(0));
		assertEquals(PowerStatus.SUPPLIED, mine.powerRequirementStatus().get(Affinity.ARCANE));
		assertEquals(PowerStatus.NO_POWER, theirs.powerRequirementStatus().get(Affinity.ARCANE));
		assertEquals(0f, theirs.getPowerupPct(0));
	}

	/**
	 * A radius of 128 reports PARTIAL after one tick, and at radius 32 power-up reaches 1 within
	 * 70 ticks. A redstone signal of 15 turns every affinity to NOT_REQUESTING and drops power-up
	 * one step, to 59/60, in a single tick. After m_7471_ on MATRIX and 500 ticks the pylon shows
	 * NO_POWER and 0, yet map maker mode brings it back to 1 in 60 ticks.
	 */
	@Test
	void partialRedstoneNoPowerAndMapMakerMode() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		PylonTileBase t = powered(level, p, BlockInit.FREEZE_PYLON.get(), 128);
		Host.tick(level, 1);
		assertEquals(PowerStatus.PARTIAL, t.powerRequirementStatus().get(Affinity.ARCANE));
		t.setRadius(32);
		Host.tick(level, 70);
		assertEquals(1f, t.getPowerupPct(0));
		level.setSignal(PYLON, 15);
		Host.tick(level, 1);
		assertTrue(t.powerRequirementStatus().values().stream().allMatch(s -> s == PowerStatus.NOT_REQUESTING));
		assertEquals(59 / 60f, t.getPowerupPct(0));
		level.setSignal(PYLON, 0);
		level.m_7471_(MATRIX, false);
		Host.tick(level, 500);
		assertEquals(PowerStatus.NO_POWER, t.powerRequirementStatus().get(Affinity.ARCANE));
		assertEquals(0f, t.getPowerupPct(0));
		t.setMapMakerMode();
		Host.tick(level, 60);
		assertEquals(1f, t.getPowerupPct(0));
	}

	/**
	 * Radius 32 gives the pylon's block box grown by 32 each way, with multiplier 1. setRadius
	 * clamps its input: 500 becomes 128 with multiplier 4, and -3 becomes 1 with multiplier 0.5.
	 */
	@Test
	void radiusOrTwoMarkingRunesSetTheArea() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		PylonTileBase t = powered(level, p, BlockInit.FREEZE_PYLON.get(), 32);
		assertArrayEquals(box(new AABB(PYLON).m_82400_(32)), box(t.getBounds()));
		assertEquals(1f, t.getPowerMultiplier());
		t.setRadius(500);
		assertEquals(128, t.getRadius());
		assertEquals(4f, t.getPowerMultiplier());
		t.setRadius(-3);
		assertEquals(1, t.getRadius());
		assertEquals(0.5f, t.getPowerMultiplier());
		// Runes marked at (-63,1,-63) and (64,128,64) replace the radius with a box running from
		// the first corner to the far corner plus one. That box is 128 wide, giving multiplier 2
		// and no error message.
		for (BlockPos corner : new BlockPos[] { new BlockPos(-63, 1, -63), new BlockPos(64, 128, 64) }) {
			use(p, new ItemStack(ItemInit.RUNE_MARKING.get()), corner);
			// Each corner is marked and then handed over by calling m_6227_ on the pylon's block
			// while the marked rune is still in hand.
			level.m_8055_(PYLON).m_60734_().m_6227_(level.m_8055_(PYLON), level, PYLON, p, InteractionHand.MAIN_HAND, hit(PYLON));
		}
		assertArrayEquals(box(new AABB(-63, 1, -63, 65, 129, 65)), box(t.getBounds()));
		assertEquals(2f, t.getPowerMultiplier());
		assertNull(t.getErrorMessage());
	}

	/**
	 * Here the runes go straight into slots 0 and 1 through m_6836_. Whichever error is reported,
	 * the bounds stay the radius-5 box and isRadiusUsed stays true.
	 */
	@Test
	void runeAreaErrorsKeepTheRadius() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		PylonTileBase t = powered(level, p, BlockInit.FREEZE_PYLON.get(), 5);
		String[] errors = { "gui.mna.pylon.not_in_bounds", "gui.mna.pylon.bounds_too_large" };
		BlockPos[] far = { new BlockPos(10, 64, 10), new BlockPos(100, 64, 0) };
		for (int i = 0; i < 2; i++) {
			ItemStack a = new ItemStack(ItemInit.RUNE_MARKING.get()), b = new ItemStack(ItemInit.RUNE_MARKING.get());
			// Corner a is (0,64,1) on the first pass and (-40,64,0) on the second; paired with
			// far, these give not_in_bounds and then bounds_too_large.
			use(p, a, new BlockPos(-(i * 40), 64, 1 - i));
			use(p, b, far[i]);
			t.m_6836_(0, a);
			t.m_6836_(1, b);
			assertEquals(errors[i], t.getErrorMessage());
			assertArrayEquals(box(new AABB(PYLON).m_82400_(5)), box(t.getBounds()));
			assertTrue(t.isRadiusUsed());
		}
	}

	/**
	 * The owner p and ally are set to FEY_COURT while other is not, and both players stand at
	 * (2,64,2). Each also owns one store-mana construct. With faction only on, 80 ticks give mana
	 * regen and 0.2 construct mana to the ally's side and nothing to the other side.
	 */
	@Test
	void factionOnlyReachesAlliesOfTheOwner() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev"), ally = Host.addPlayer(level, "Ally"), other = Host.addPlayer(level, "Other");
		// orElse(null) requires the progression capability on both players; without it this line
		// throws.
		for (ServerPlayer s : new ServerPlayer[] { p, ally })
			s.getCapability(PlayerProgressionProvider.PROGRESSION).orElse(null).setAlliedFaction(Faction.FEY_COURT);
		ally.m_6034_(2, 64, 2);
		other.m_6034_(2, 64, 2);
		PylonTileBase t = powered(level, p, BlockInit.MANA_PYLON.get(), 32);
		t.setFactionOnly(true);
		Construct[] cs = new Construct[2];
		for (int i = 0; i < 2; i++) {
			cs[i] = EntityInit.CONSTRUCT.get().m_20615_(level);
			cs[i].getConstructData().addPart(ConstructMaterial.WOOD, ConstructCapability.STORE_MANA);
			cs[i].setOwner(i == 0 ? ally : other);
			cs[i].m_6034_(0.5, 64, 2.5);
			level.m_7967_(cs[i]);
		}
		Host.tick(level, 80);
		assertTrue(ally.m_21023_(EffectInit.MANA_REGEN.get()));
		assertFalse(other.m_21023_(EffectInit.MANA_REGEN.get()));
		assertEquals(0.2f, cs[0].getManaPct());
		assertEquals(0f, cs[1].getManaPct());
	}

	/**
	 * The client copy is checked after ordinary sync and again after level.resendChunk. The saved
	 * tag is then loaded into a fresh tile, both before and after map maker mode, and the two
	 * saved tags must match.
	 */
	@Test
	void saveLoadAndSyncCarryThePylonsState() {
		ServerLevel level = Host.level();
		PylonTileBase t = powered(level, Host.addPlayer(level, "Sync"), BlockInit.INTERDICTION_PYLON_OUT.get(), 10);
		t.setColor(new int[] { 1, 2, 3 });
		t.setFactionOnly(true);
		Host.tick(level, 60);
		// On the first pass the client state comes from sync during the ticks; on the second a
		// chunk resend comes first. Both routes must carry status, radius, power-up and the
		// faction flag.
		for (int i = 0; i < 2; i++) {
			if (i > 0)
				level.resendChunk(PYLON);
			PylonTileBase client = (PylonTileBase) Minecraft.m_91087_().f_91073_.m_7702_(PYLON);
			assertEquals(t.powerRequirementStatus(), client.powerRequirementStatus());
			assertEquals(10, client.getRadius());
			assertEquals(1f, client.getPowerupPct(0));
			assertTrue(client.isFactionOnly());
		}
		// The copy is made from t's m_58903_ with t's m_58900_ at PYLON, so loading starts from a
		// new tile rather than from t.
		PylonTileBase copy = (PylonTileBase) t.m_58903_().m_155264_(PYLON, t.m_58900_());
		copy.m_142466_(save(t));
		assertEquals(save(t), save(copy));
		t.setMapMakerMode();
		copy.m_142466_(save(t));
		assertEquals(save(t), save(copy));
	}

	/**
	 * A mana pylon goes at (300,64,300) with no matrix and gets two runes 10 and 11 blocks out
	 * along x. Its screen is opened with an empty hand and drawn with the mouse at x+38, y+48.
	 */
	@Test
	void screenShowsThePylonAndItsButtonsChangeTheServersPylon() {
		ServerLevel level = Host.level();
		ServerPlayer p = Host.player();
		BlockPos at = new BlockPos(300, 64, 300);
		use(p, new ItemStack(BlockInit.MANA_PYLON.get()), at);
		PylonTileBase t = (PylonTileBase) level.m_7702_(at);
		for (int i = 0; i < 2; i++) {
			ItemStack rune = new ItemStack(ItemInit.RUNE_MARKING.get());
			use(p, rune, at.m_7918_(10 + i, 0, 10));
			t.m_6836_(i, rune);
		}
		Host.tick(level, 1);
		p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		level.m_8055_(at).m_60734_().m_6227_(level.m_8055_(at), level, at, p, InteractionHand.MAIN_HAND, hit(at));
		GuiPylon screen = (GuiPylon) Minecraft.m_91087_().f_91080_;
		GuiGraphics g = new GuiGraphics();
		// These assume a 234 by 155 panel centred in a 427 by 240 window, which gives x 96 and y
		// 42 after integer division.
		int x = (427 - 234) / 2, y = (240 - 155) / 2;
		screen.m_88315_(g, x + 38, y + 48, 0);
		// Exactly two texts are drawn, radius 32 then multiplier 1.0. The six widget blits use v
		// 88 once followed by 96 five times.
		assertEquals(List.of("32", "1.0"), g.texts.stream().map(Component::getString).toList());
		assertEquals(6, g.items.size());
		assertEquals(List.of(88f, 96f, 96f, 96f, 96f, 96f), g.blits.stream().filter(b -> b.texture() == GuiTextures.Widgets.WIDGETS).map(GuiGraphics.Blit::v).toList());
		assertTrue(g.blits.contains(new GuiGraphics.Blit(GuiTextures.Blocks.LODESTAR_MAIN, x + 155, y + 24, 0, 248, 8, 8)));
		assertTrue(g.blits.contains(new GuiGraphics.Blit(GuiTextures.Blocks.LODESTAR_MAIN, x + 56, y + 21, 154, 244, 12, 12)));
		// With no matrix the first tooltip line begins with the no power key.
		assertTrue(g.tooltips.get(0).get(0).getString().startsWith("gui.mna.wizard_lab.no_power"));
		// The click at x+35, y+25 turns faction only on in the server tile t. The first button
		// then raises the radius to 33 and the second lowers it back to 32.
		screen.m_6375_(x + 35, y + 25, 0);
		assertTrue(t.isFactionOnly());
		((Button) screen.m_6702_().get(0)).m_5691_();
		assertEquals(33, t.getRadius());
		((Button) screen.m_6702_().get(1)).m_5691_();
		assertEquals(32, t.getRadius());
	}

	/**
	 * With radius 1, 70 ticks turn the source water beside the pylon into f_50126_. Level-3
	 * flowing water resting on stone becomes a SnowLayerBlock with property value 5. Level-3 water
	 * one block up, with nothing placed under it by the test, stays water.
	 */
	@Test
	void freezePylonTurnsWaterToIceAndSnow() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		powered(level, p, BlockInit.FREEZE_PYLON.get(), 1);
		BlockPos source = PYLON.m_7918_(1, 0, 0), flowing = PYLON.m_7918_(0, 0, 1), hanging = PYLON.m_7918_(-1, 1, 0);
		level.m_46597_(source, Blocks.f_49990_.m_49966_());
		level.m_46597_(flowing.m_7495_(), Blocks.f_50069_.m_49966_());
		level.m_46597_(flowing, Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 3));
		level.m_46597_(hanging, Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 3));
		Host.tick(level, 70);
		assertTrue(level.m_8055_(source).m_60713_(Blocks.f_50126_));
		assertEquals(5, level.m_8055_(flowing).m_61143_(SnowLayerBlock.f_56581_));
		assertTrue(level.m_8055_(hanging).m_60713_(Blocks.f_49990_));
	}

	/**
	 * WorldMagic's private interdictionZones map is read by reflection so the zone can be watched.
	 * No zone exists until power-up completes at 60 ticks. The zone then keyed by PYLON names p's
	 * profile, matches the pylon's bounds, and is inward and not faction only.
	 */
	@Test
	void interdictionZoneFollowsThePylonsPower() throws Exception {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		PylonTileBase t = powered(level, p, BlockInit.INTERDICTION_PYLON_IN.get(), 32);
		Field f = WorldMagic.class.getDeclaredField("interdictionZones");
		f.setAccessible(true);
		Map<?, ?> zones = (Map<?, ?>) f.get(level.getCapability(WorldMagicProvider.MAGIC).orElse(null));
		Host.tick(level, 59);
		assertTrue(zones.isEmpty());
		Host.tick(level, 1);
		InterdictionData zone = (InterdictionData) zones.get(PYLON);
		assertEquals(p.m_20148_(), zone.owner().getPlayerProfileID());
		assertArrayEquals(box(t.getBounds()), box(zone.area()));
		assertTrue(zone.in() && !zone.factionOnly());
		// setFactionOnly updates the stored zone at once, without a tick. A redstone signal
		// removes the zone after one tick, clearing the signal restores it, and m_7471_ on PYLON
		// removes it without any tick.
		t.setFactionOnly(true);
		assertTrue(((InterdictionData) zones.get(PYLON)).factionOnly());
		level.setSignal(PYLON, 15);
		Host.tick(level, 1);
		assertTrue(zones.isEmpty());
		level.setSignal(PYLON, 0);
		Host.tick(level, 1);
		assertFalse(zones.isEmpty());
		level.m_7471_(PYLON, false);
		assertTrue(zones.isEmpty());
	}

	/**
	 * At radius 1 the pylon puts INVISIBLE_LIGHT_BLOCK with property value 4 on the dark neighbour
	 * and schedules a tick there. The neighbour given block brightness 15 gets nothing, so
	 * m_60795_ holds for it.
	 */
	@Test
	void lightPylonLightsTheDarkAndLightsFadeAlone() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		powered(level, p, BlockInit.LIGHT_PYLON.get(), 1);
		BlockPos dark = PYLON.m_7918_(-1, 0, 0), lit = PYLON.m_7918_(1, 0, 0);
		level.setBrightness(LightLayer.BLOCK, lit, 15);
		Host.tick(level, 60);
		BlockState light = level.m_8055_(dark);
		assertSame(BlockInit.INVISIBLE_LIGHT_BLOCK.get(), light.m_60734_());
		assertEquals(4, light.m_61143_(BlockStateProperties.f_61413_));
		assertTrue(level.m_183326_().m_183582_(dark, BlockInit.INVISIBLE_LIGHT_BLOCK.get()));
		assertTrue(level.m_8055_(lit).m_60795_());
		// While the pylon stands, a value lowered to 2 is back at 4 after one tick. After m_7471_
		// on PYLON the value falls to 3 within 2400 ticks, and the block is gone after 7200 more.
		level.m_46597_(dark, light.m_61124_(BlockStateProperties.f_61413_, 2));
		Host.tick(level, 1);
		assertEquals(4, level.m_8055_(dark).m_61143_(BlockStateProperties.f_61413_));
		level.m_7471_(PYLON, false);
		Host.tick(level, 2400);
		assertEquals(3, level.m_8055_(dark).m_61143_(BlockStateProperties.f_61413_));
		Host.tick(level, 7200);
		assertTrue(level.m_8055_(dark).m_60795_());
	}

	/**
	 * After 80 ticks p's MANA_REGEN has m_19564_ 4 and the construct holds 0.2. The pedestal
	 * vessel 3 blocks away holds 50 and a lightning particle is seen on the client.
	 */
	@Test
	void manaPylonRestoresPlayersConstructsPedestalItemsAndRunes() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		p.m_6034_(2, 64, 2);
		powered(level, p, BlockInit.MANA_PYLON.get(), 32);
		Construct c = EntityInit.CONSTRUCT.get().m_20615_(level);
		c.getConstructData().addPart(ConstructMaterial.WOOD, ConstructCapability.STORE_MANA);
		c.m_6034_(0.5, 64, 2.5);
		level.m_7967_(c);
		EntitySpellRune rune = EntityInit.SPELL_RUNE.get().m_20615_(level), temporary = EntityInit.SPELL_RUNE.get().m_20615_(level);
		rune.setPermanent(true);
		for (EntitySpellRune r : new EntitySpellRune[] { rune, temporary }) {
			r.m_6034_(1, 64, 1);
			level.m_7967_(r);
		}
		BlockPos ped = PYLON.m_7918_(3, 0, 0);
		use(p, new ItemStack(BlockInit.PEDESTAL.get()), ped);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.MANA_VESSEL.get()));
		// Interacting with the pedestal while holding the vessel puts it in slot 0 of the
		// pedestal's container, which the assertions read.
		level.m_8055_(ped).m_60734_().m_6227_(level.m_8055_(ped), level, ped, p, InteractionHand.MAIN_HAND, hit(ped));
		Host.tick(level, 80);
		assertEquals(4, p.m_21124_(EffectInit.MANA_REGEN.get()).m_19564_());
		assertEquals(0.2f, c.getManaPct());
		assertEquals(50f, ItemInit.MANA_VESSEL.get().getMana(((Container) level.m_7702_(ped)).m_8020_(0)));
		// The particle starts at x 0.5, the centre of PYLON, and its xd equals 3.5, the pedestal's
		// centre.
		assertTrue(Minecraft.m_91087_().f_91073_.particles.stream().anyMatch(r -> r.options().m_6012_() == ParticleInit.LIGHTNING_BOLT.get() && r.x() == 0.5 && r.xd() == ped.m_123341_() + 0.5));
		// 20 more ticks add 200 to the vessel, from 50 to 250, or 10 per tick. The permanent rune
		// ends with 2 charges while the temporary one keeps 1.
		Host.tick(level, 20);
		assertEquals(250f, ItemInit.MANA_VESSEL.get().getMana(((Container) level.m_7702_(ped)).m_8020_(0)));
		assertEquals(2, rune.getCharges());
		assertEquals(1, temporary.getCharges());
	}

	/**
	 * The vessels are in main inventory slot 5, in the first slot of two other inventory lists and
	 * in a charm curio. All of them reach 100 mana in 80 ticks. A vessel carried by the player at
	 * x 100, outside the radius-32 box, stays at 0.
	 */
	@Test
	void rechargePylonChargesEveryCarriedChargeableItem() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev"), far = Host.addPlayer(level, "Far");
		p.m_6034_(2, 64, 2);
		far.m_6034_(100, 64, 2);
		powered(level, p, BlockInit.RECHARGE_PYLON.get(), 32);
		ItemStack[] vessels = new ItemStack[5];
		for (int i = 0; i < 5; i++)
			vessels[i] = new ItemStack(ItemInit.MANA_VESSEL.get());
		p.m_150109_().f_35974_.set(5, vessels[0]);
		p.m_150109_().f_35975_.set(0, vessels[1]);
		p.m_150109_().f_35976_.set(0, vessels[2]);
		CuriosApi.getCuriosInventory(p).resolve().get().setEquippedCurio("charm", 0, vessels[3]);
		far.m_150109_().f_35974_.set(0, vessels[4]);
		Host.tick(level, 80);
		for (int i = 0; i < 4; i++)
			assertEquals(100f, ItemInit.MANA_VESSEL.get().getMana(vessels[i]));
		assertEquals(0f, ItemInit.MANA_VESSEL.get().getMana(vessels[4]));
	}

	/**
	 * Writes t into a fresh tag through m_183515_; tests compare the tags from two calls, so equal
	 * tags mean equal saved state.
	 */
	private static CompoundTag save(PylonTileBase t) {
		CompoundTag tag = new CompoundTag();
		t.m_183515_(tag);
		return tag;
	}
}
