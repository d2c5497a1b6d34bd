/*
 * Tests for mod items, run against levels and players from Host, mostly through item use, use on a
 * block's top face, tooltips and block or entity state afterwards. Host.start() runs once for the
 * class and each test then builds a new level. The helpers hand a player an item, use it on a
 * position, read tooltip lines and flatten bounding boxes into arrays so whole boxes can be
 * compared. One test also drives the client screen opened by an item and checks that its buttons
 * change the stack the server player holds.
 */
package com.lanrinor.items;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.decoration.ClayMugBlock;
import com.lanrinor.blocks.ritual.ChalkRuneBlock;
import com.lanrinor.capabilities.playerdata.magic.PlayerMagicProvider;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.WandClone;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.enchantments.framework.EnchantmentInit;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.gui.containers.item.ContainerAreaAdjust;
import com.lanrinor.gui.item.GuiAreaAdjust;
import com.lanrinor.items.filters.VellumSpellFilter;
import com.lanrinor.items.relic.CrystallizedWind;

import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class ItemsTest {
	/**
	 * Block positions in these tests place things on y 63 and expect items to act on the space
	 * above it at y 64.
	 */
	static final BlockPos FLOOR = new BlockPos(0, 63, 0);

	@BeforeAll
	static void start() {
		Host.start();
	}

	/**
	 * Adds a player named Dev to the level holding count of item in the main hand.
	 */
	private static ServerPlayer player(ServerLevel level, Item item, int count) {
		ServerPlayer p = Host.addPlayer(level, "Dev");
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		return p;
	}

	private static InteractionResult useOn(Player p, BlockPos pos) {
		// Hits the centre of pos on its top face with the main-hand stack, as clicking the top of
		// a block would.
		return p.m_21205_().m_41661_(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
	}

	private static List<Component> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		// Tooltips are built with no level and a flag supplier that returns false, and lines are
		// collected in the order the item adds them.
		stack.m_41720_().m_7373_(stack, null, lines, () -> false);
		return lines;
	}

	private static double[] box(AABB b) {
		// Six values in the same order as the AABB constructor arguments, so new AABB(0,0,0,4,4,4)
		// flattens to {0,0,0,4,4,4}.
		return new double[] { b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_ };
	}

	@Test
	void clayMugPlacesAnEmptyMugFacingThePlayerOnTopOfASolidBlock() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.CLAY_MUG.get(), 1);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		p.m_6034_(0.5, 65, 0.5);
		p.m_146926_(90);
		p.m_146922_(90);
		// Using the mug in the air while standing on stone places it on the block below the
		// player's feet.
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		BlockState mug = level.m_8055_(FLOOR.m_7494_());
		assertSame(BlockInit.CLAY_MUG.get(), mug.m_60734_());
		assertFalse(mug.m_61143_(ClayMugBlock.HAS_LIQUID));
		// With the two rotation calls set to 90, the mug's horizontal facing comes out EAST.
		assertEquals(Direction.EAST, mug.m_61143_(HorizontalDirectionalBlock.f_54117_));
		assertTrue(p.m_21205_().m_41619_());
	}

	@Test
	void manaTeaIsDrunkInTheAirAndPlacedAsAFullMugOnABlock() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.MANA_TEA.get(), 1);
		p.m_146926_(-90);
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		// The effect is still absent after 31 ticks and appears on tick 32, so drinking takes 32
		// ticks.
		Host.tick(level, 31);
		assertNull(p.m_21124_(EffectInit.MANA_REGEN.get()));
		Host.tick(level, 1);
		MobEffectInstance regen = p.m_21124_(EffectInit.MANA_REGEN.get());
		// The effect is checked for the values 4 and 4800.
		assertEquals(4, regen.m_19564_());
		assertEquals(4800, regen.m_19557_());
		assertEquals(1, p.m_8951_().m_13015_(Stats.f_12982_.m_12902_(ItemInit.MANA_TEA.get())));
		// The use count for the tea goes up by one and an empty mug takes its place in the hand.
		assertEquals(ItemInit.CLAY_MUG.get(), p.m_21205_().m_41720_());

		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.MANA_TEA.get()));
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		p.m_6034_(0.5, 65, 0.5);
		p.m_146926_(90);
		// The same tea used while looking down at stone places a mug block with liquid instead of
		// being drunk.
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		assertTrue(level.m_8055_(FLOOR.m_7494_()).m_61143_(ClayMugBlock.HAS_LIQUID));
		assertTrue(p.m_21205_().m_41619_());
	}

	@Test
	void wizardChalkDrawsARuneAndShowsItsUsesLeft() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.WIZARD_CHALK.get(), 1);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		assertEquals(InteractionResult.SUCCESS, useOn(p, FLOOR));
		BlockState rune = level.m_8055_(FLOOR.m_7494_());
		assertSame(BlockInit.CHALK_RUNE.get(), rune.m_60734_());
		assertFalse(rune.m_61143_(ChalkRuneBlock.METAL) || rune.m_61143_(ChalkRuneBlock.ACTIVATED));
		// One use adds 1 damage to the chalk, and the tooltip's first argument reads 149.
		assertEquals(1, p.m_21205_().m_41773_());
		assertArrayEquals(new Object[] { 149 }, ((MutableComponent) tooltip(p.m_21205_()).get(0)).args);
	}

	@Test
	void metalRitualRunePlacesAMetalRuneWaterloggedInWater() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.METAL_RITUAL_RUNE.get(), 2);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		// The stack of 2 loses one per rune placed.
		assertEquals(InteractionResult.SUCCESS, useOn(p, FLOOR));
		BlockState rune = level.m_8055_(FLOOR.m_7494_());
		assertTrue(rune.m_61143_(ChalkRuneBlock.METAL));
		// Placed in air the rune is not waterlogged; with f_49990_ already in the space at x 5 it
		// is.
		assertFalse(rune.m_61143_(BlockStateProperties.f_61362_));
		assertEquals(1, p.m_21205_().m_41613_());
		BlockPos wet = new BlockPos(5, 63, 0);
		level.m_46597_(wet, Blocks.f_50069_.m_49966_());
		level.m_46597_(wet.m_7494_(), Blocks.f_49990_.m_49966_());
		assertEquals(InteractionResult.SUCCESS, useOn(p, wet));
		assertTrue(level.m_8055_(wet.m_7494_()).m_61143_(BlockStateProperties.f_61362_));
		assertTrue(p.m_21205_().m_41619_());
	}

	@Test
	void runeMarkingPairMarksTheBoxOfLikeBlocksAndOpensItsScreen() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.RUNE_MARKING_PAIR.get(), 2);
		// The pair only marks once magic is unlocked; the next test shows the failure without it.
		p.getCapability(PlayerMagicProvider.MAGIC).orElse(null).setMagicUnlocked(true);
		for (BlockPos pos : List.of(FLOOR, new BlockPos(2, 64, 1), new BlockPos(-1, 65, -4), new BlockPos(5, 63, 0)))
			level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		// A different block at (1, 63, 0) sits between the floor stone and the stone at x 5.
		level.m_46597_(new BlockPos(1, 63, 0), Blocks.f_50126_.m_49966_());
		assertEquals(InteractionResult.SUCCESS, useOn(p, FLOOR));
		assertEquals(1, p.m_21205_().m_41613_());
		// One of the two pairs is used and the marked one goes to inventory slot 1.
		ItemStack marked = p.m_150109_().m_8020_(1);
		// The bounds span the three stones at (0,63,0), (2,64,1) and (-1,65,-4): x -1 to 2, y 63
		// to 65, z -4 to 1, with the stone at x 5 left out. The maxima are the block coordinates
		// themselves, with no +1.
		assertArrayEquals(new double[] { -1, 63, -4, 2, 65, 1 }, box(ItemInit.RUNE_MARKING_PAIR.get().getBounds(marked)));
		List<Component> lines = tooltip(marked);
		// The tooltip passes the same six bounds as doubles.
		assertArrayEquals(new Object[] { -1.0, 63.0, -4.0, 2.0, 65.0, 1.0 }, ((MutableComponent) lines.get(0)).args);
		assertEquals("item.mna.item_with_gui.open", lines.get(1).getString());

		p.m_21008_(InteractionHand.MAIN_HAND, marked);
		p.m_20260_(true);
		marked.m_41682_(level, p, InteractionHand.MAIN_HAND);
		// A sneaking use of the marked pair opens the area-adjust menu.
		assertInstanceOf(ContainerAreaAdjust.class, p.f_36096_);
	}

	@Test
	void runeMarkingPairNeedsMagicAnAreaAndTheModifierAndDropsASplitPairWhenFull() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.RUNE_MARKING_PAIR.get(), 2);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		// Without magic unlocked, using the pair on a block fails.
		assertEquals(InteractionResult.FAIL, useOn(p, FLOOR));
		p.m_20260_(true);
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		// The sneaking use with no area sends a second message and opens no menu.
		assertEquals(List.of("item.mna.rune_marking.no_magic", "item.mna_rune_marking_pair.no_area_no_gui"), p.messages.stream().map(Component::getString).toList());
		assertNull(p.f_36096_);

		p.getCapability(PlayerMagicProvider.MAGIC).orElse(null).setMagicUnlocked(true);
		// Slots 1 to 35 are filled so the marked pair split from the stack of two finds no room.
		for (int i = 1; i < 36; i++)
			p.m_150109_().f_35974_.set(i, new ItemStack(ItemInit.SPELL.get()));
		useOn(p, FLOOR);
		ItemStack dropped = level.m_6443_(ItemEntity.class, null, e -> true).get(0).m_32055_();
		// The pair that could not be stored is dropped as an item entity that still carries its
		// bounds.
		assertNotNull(ItemInit.RUNE_MARKING_PAIR.get().getBounds(dropped));
		p.m_20260_(false);
		p.m_21008_(InteractionHand.MAIN_HAND, dropped);
		dropped.m_41682_(level, p, InteractionHand.MAIN_HAND);
		// Used without sneaking, even a marked pair opens no menu.
		assertNull(p.f_36096_);
	}

	@Test
	void mugAndRunesNeedASolidTopWithRoomAndCreativeKeepsTheTea() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.CLAY_MUG.get(), 1);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		// The space above the floor is already taken by f_50126_, so nothing can be placed there.
		level.m_46597_(FLOOR.m_7494_(), Blocks.f_50126_.m_49966_());
		p.m_6034_(0.5, 62, -1.5);
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		p.m_146926_(-90);
		// Neither use, from below or looking away, places the mug; the stack stays at 1 and the
		// block above the floor is unchanged.
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		assertEquals(1, p.m_21205_().m_41613_());
		assertSame(Blocks.f_50126_, level.m_8055_(FLOOR.m_7494_()).m_60734_());
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.WIZARD_CHALK.get()));
		// Chalk fails on the blocked top and takes no damage; the metal rune fails and keeps its
		// count.
		assertEquals(InteractionResult.FAIL, useOn(p, FLOOR));
		assertEquals(0, p.m_21205_().m_41773_());
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.METAL_RITUAL_RUNE.get()));
		assertEquals(InteractionResult.FAIL, useOn(p, FLOOR));
		assertEquals(1, p.m_21205_().m_41613_());

		// With this ability flag set, drinking still grants the effect but the tea stays in hand
		// at count 1 and no mug appears anywhere in the inventory.
		p.m_150110_().f_35937_ = true;
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.MANA_TEA.get()));
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		Host.tick(level, 32);
		assertNotNull(p.m_21124_(EffectInit.MANA_REGEN.get()));
		assertEquals(ItemInit.MANA_TEA.get(), p.m_21205_().m_41720_());
		assertEquals(1, p.m_21205_().m_41613_());
		assertFalse(p.m_150109_().f_35974_.stream().anyMatch(st -> st.m_150930_(ItemInit.CLAY_MUG.get())));
	}

	@Test
	void sneakUsingAPairOpensTheAreaScreenWhosePanelsShowTipsAndWhoseButtonsResizeTheServersHeldPair() {
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer p = Host.player();
		// Two separate stacks with the same 4×4×4 area: one for the server player and one for the
		// client player, since the screen works from the client's held item.
		ItemStack server = new ItemStack(ItemInit.RUNE_MARKING_PAIR.get()), client = server.m_41777_();
		ItemInit.RUNE_MARKING_PAIR.get().setArea(server, new AABB(0, 0, 0, 4, 4, 4));
		ItemInit.RUNE_MARKING_PAIR.get().setArea(client, new AABB(0, 0, 0, 4, 4, 4));
		p.m_21008_(InteractionHand.MAIN_HAND, server);
		mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, client);
		p.m_20260_(true);
		// The sneaking use on the server opens the adjust screen on the client; sneaking is turned
		// off again right after.
		server.m_41682_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
		p.m_20260_(false);
		GuiAreaAdjust screen = (GuiAreaAdjust) mc.f_91080_;
		ResourceLocation w = GuiTextures.Widgets.WIDGETS;
		// Each render must start with these four blits: two 50×41 panels, each with a 7×7 icon 3
		// pixels in from its corner.
		List<GuiGraphics.Blit> panels = List.of(new GuiGraphics.Blit(w, 148, 157, 45, 54, 50, 41), new GuiGraphics.Blit(w, 151, 160, 53, 96, 7, 7),
				new GuiGraphics.Blit(w, 228, 157, 45, 54, 50, 41), new GuiGraphics.Blit(w, 231, 160, 45, 96, 7, 7));
		String[] tips = { null, "item.mna_rune_marking_pair.adjust_lower", "item.mna_rune_marking_pair.adjust_upper" };
		// With the mouse at y 163, x 200 is over neither icon; x 154 falls in the icon at 151–158
		// and x 233 in the one at 231–238, giving no tip, the lower tip and the upper tip.
		int[] x = { 200, 154, 233 };
		for (int i = 0; i < 3; i++) {
			GuiGraphics g = new GuiGraphics();
			screen.m_88315_(g, x[i], 163, 0);
			assertEquals(panels, g.blits.subList(0, 4));
			// No text is drawn; the labels show up only as tooltips.
			assertTrue(g.texts.isEmpty());
			assertEquals(tips[i] == null ? List.of() : List.of(tips[i]), g.tooltips.stream().map(t -> t.get(0).getString()).toList());
		}
		List<AbstractWidget> buttons = screen.m_6702_();
		// Twelve buttons, three per group, one per axis.
		assertEquals(12, buttons.size());
		double[] box = { 0, 0, 0, 4, 4, 4 };
		for (int i = 0; i < 12; i++) {
			((Button) buttons.get(i)).m_5691_();
			// Buttons 0–2 lower the minimum x, y, z by 1; 3–5 raise the minimum; 6–8 raise the
			// maximum; 9–11 lower the maximum. For example i = 7 moves index 1 + 3 = 4, the
			// maximum y, by 1 × 1 = +1. Each press must change the stack the server player holds.
			box[i % 3 + i / 6 * 3] += (i / 3 % 2 == 0 ? 1 : -1) * (i < 6 ? -1 : 1);
			assertArrayEquals(box, box(ItemInit.RUNE_MARKING_PAIR.get().getBounds(p.m_21205_())));
		}
		// Both hands are emptied at the end of the test.
		p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	@Test
	void relicsShowTheirLoreAndCrystallizedWindIsFoundInCuriosOrInventory() {
		// The blank lines in the tooltips are two spaces, checked in place.
		assertEquals(List.of("item.mna.bound_charm.lore_1", "item.mna.bound_charm.lore_2", "  "), tooltip(new ItemStack(ItemInit.BOUND_CHARM.get())).stream().map(Component::getString).toList());
		assertEquals(List.of("  ", "item.mna.crystallized_wind.lore_1", "  ", "item.mna.crystallized_wind.lore_2"), tooltip(new ItemStack(ItemInit.CRYSTALLIZED_WIND.get())).stream().map(Component::getString).toList());
		ServerLevel level = Host.newLevel();
		ServerPlayer a = Host.addPlayer(level, "A"), b = Host.addPlayer(level, "B");
		// One player has the wind equipped in a charm curio slot and the other has it in the
		// inventory.
		CuriosApi.getCuriosInventory(a).resolve().get().setEquippedCurio("charm", 0, new ItemStack(ItemInit.CRYSTALLIZED_WIND.get()));
		b.m_150109_().m_36054_(new ItemStack(ItemInit.CRYSTALLIZED_WIND.get()));
		Construct construct = EntityInit.CONSTRUCT.get().m_20615_(level);
		construct.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.CRYSTALLIZED_WIND.get()));
		assertTrue(CrystallizedWind.FindOn(a));
		assertTrue(CrystallizedWind.FindOn(b));
		assertFalse(CrystallizedWind.FindOn(Host.addPlayer(level, "C")));
		// A player without it and a construct holding it in hand are both not found.
		assertFalse(CrystallizedWind.FindOn(construct));
	}

	@Test
	void boneScytheCutsCobwebsAndActsAsASword() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.BONE_SCYTHE.get(), 1);
		Item scythe = ItemInit.BONE_SCYTHE.get();
		ItemStack stack = p.m_21205_();
		// Destroy speed is 15 on the f_50033_ block state and 1 on stone.
		assertEquals(15f, scythe.m_8102_(stack, Blocks.f_50033_.m_49966_()));
		assertEquals(1f, scythe.m_8102_(stack, Blocks.f_50069_.m_49966_()));
		assertTrue(scythe.m_8096_(Blocks.f_50033_.m_49966_()));
		assertTrue(scythe.m_6777_(Blocks.f_50069_.m_49966_(), level, FLOOR, p));
		p.m_150110_().f_35937_ = true;
		// With the ability flag set, the scythe's answer for stone flips from true to false.
		assertFalse(scythe.m_6777_(Blocks.f_50069_.m_49966_(), level, FLOOR, p));
		assertTrue(scythe.canPerformAction(stack, ToolActions.SWORD_SWEEP) && scythe.canPerformAction(stack, ToolActions.SWORD_DIG));
		// Two vanilla enchantments apply at the table and the mod's bludgeoning one does not.
		assertTrue(scythe.canApplyAtEnchantingTable(stack, Enchantments.f_44977_) && scythe.canApplyAtEnchantingTable(stack, Enchantments.f_44983_));
		assertFalse(scythe.canApplyAtEnchantingTable(stack, EnchantmentInit.BLUDGEONING.get()));
	}

	@Test
	void foxStaffSummonsAWoodlandCreatureAgainstAnUnfriendlyTarget() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.FOX_STAFF.get(), 1);
		Construct target = EntityInit.CONSTRUCT.get().m_20615_(level);
		target.m_6034_(3, 64, 3);
		level.m_7967_(target);
		// Left-clicking a construct 3 blocks away on both x and z summons one fox.
		p.m_21205_().m_41720_().onLeftClickEntity(p.m_21205_(), p, target);
		List<Fox> foxes = level.m_6443_(Fox.class, null, e -> true);
		assertEquals(1, foxes.size());
		// The fox targets the clicked construct and starts less than 4 blocks from it.
		assertSame(target, foxes.get(0).m_5448_());
		assertTrue(foxes.get(0).m_20270_(target) < 4);

		p.m_21205_().m_41720_().onLeftClickEntity(p.m_21205_(), p, foxes.get(0));
		p.m_21205_().m_41720_().onLeftClickEntity(p.m_21205_(), p, p);
		// Clicking the fox itself or the player summons no more foxes.
		assertEquals(1, level.m_6443_(Fox.class, null, e -> true).size());
	}

	@Test
	void wandOfCloningSpawnsACloneThreeBlocksAhead() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.WAND_OF_CLONING.get(), 1);
		p.m_6034_(10, 64, 0);
		p.m_146922_(90);
		p.f_20885_ = 90;
		// Used from x 10 with the rotation set to 90, the clone appears at x 7, three blocks off,
		// one block higher at y 65 and facing 90.
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		WandClone clone = level.m_6443_(WandClone.class, null, e -> true).get(0);
		assertEquals(7, clone.m_20185_(), 1e-6);
		assertEquals(65, clone.m_20186_(), 1e-6);
		assertEquals(90, clone.m_146908_());
		// The wand is used up.
		assertTrue(p.m_21205_().m_41619_());
		Host.tick(level, 5);
		assertSame(EntityInit.WAND_CLONE.get(), clone.m_6095_());
		// The clone ticks along with the level: 5 ticks, 5 ticks counted.
		assertEquals(5, clone.f_19797_);
	}

	@Test
	void repairKitHealsAConstructThenCoolsDown() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.CONSTRUCT_REPAIR_KIT.get(), 1);
		Construct construct = EntityInit.CONSTRUCT.get().m_20615_(level);
		level.m_7967_(construct);
		construct.m_21153_(1);
		ItemStack kit = p.m_21205_();
		// Used on another player the kit passes and takes no damage.
		assertEquals(InteractionResult.PASS, kit.m_41720_().m_6880_(kit, p, Host.addPlayer(level, "B"), InteractionHand.MAIN_HAND));
		assertEquals(0, kit.m_41773_());
		assertEquals(InteractionResult.CONSUME, kit.m_41720_().m_6880_(kit, p, construct, InteractionHand.MAIN_HAND));
		// Used on a construct at 1 it brings it up to 20 and takes 1 damage.
		assertEquals(20, construct.m_21223_());
		assertEquals(1, kit.m_41773_());
		construct.m_21153_(1);
		// 99 ticks later the kit still passes; one tick more and it works again, a cooldown of 100
		// ticks.
		Host.tick(level, 99);
		assertEquals(InteractionResult.PASS, kit.m_41720_().m_6880_(kit, p, construct, InteractionHand.MAIN_HAND));
		Host.tick(level, 1);
		assertEquals(InteractionResult.CONSUME, kit.m_41720_().m_6880_(kit, p, construct, InteractionHand.MAIN_HAND));
	}

	@Test
	void animusDustAnimatesTheBlockAndIsSpentOnlyOnSuccess() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.ANIMUS_DUST.get(), 3);
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		assertEquals(InteractionResult.CONSUME, useOn(p, FLOOR));
		// Using the dust turns the stone into one falling block entity and leaves FLOOR empty.
		assertEquals(1, level.m_6443_(FallingBlockEntity.class, null, e -> true).size());
		assertTrue(level.m_46859_(FLOOR));
		assertEquals(2, p.m_21205_().m_41613_());
		// On the now-empty position the use does not consume, and the count stays 2.
		assertNotEquals(InteractionResult.CONSUME, useOn(p, FLOOR));
		assertEquals(2, p.m_21205_().m_41613_());
		level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
		// With the ability flag set, animating again makes a second falling block but the dust is
		// not spent.
		p.m_150110_().f_35937_ = true;
		useOn(p, FLOOR);
		assertEquals(2, level.m_6443_(FallingBlockEntity.class, null, e -> true).size());
		assertEquals(2, p.m_21205_().m_41613_());
	}

	@Test
	void debugStickDefeatsTheConstructInReachFor600Ticks() {
		ServerLevel level = Host.newLevel();
		ServerPlayer p = player(level, ItemInit.DEBUG_STICK.get(), 1);
		Construct construct = EntityInit.CONSTRUCT.get().m_20615_(level);
		construct.m_6034_(0.5, 65, 3);
		level.m_7967_(construct);
		p.m_6034_(0.5, 64, 0.5);
		p.m_146922_(180);
		// Facing away from the construct 2.5 blocks ahead, nothing happens; facing it, it is
		// defeated.
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		assertFalse(construct.isDefeated());
		p.m_146922_(0);
		p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
		assertTrue(construct.isDefeated());
		// Still defeated after 599 ticks and back to normal at tick 600.
		Host.tick(level, 599);
		assertTrue(construct.isDefeated());
		Host.tick(level, 1);
		assertFalse(construct.isDefeated());
	}

	@Test
	void simpleItemsAreRegisteredAndBehaveAsWritten() {
		assertInstanceOf(Shuriken.class, ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("mna:shuriken")));
		assertNotNull(ForgeRegistries.ITEMS.getKey(ItemInit.RUNE.get()));
		for (Affinity affinity : Affinity.CoreSix())
			assertEquals(affinity, ItemInit.GREATER_MOTES.get(affinity).get().getRelatedAffinity());
		// The vellum filter accepts a spell and rejects a spell book.
		assertTrue(new VellumSpellFilter().IsValidItem(new ItemStack(ItemInit.SPELL.get())));
		assertFalse(new VellumSpellFilter().IsValidItem(new ItemStack(ItemInit.SPELL_BOOK.get())));
	}
}
