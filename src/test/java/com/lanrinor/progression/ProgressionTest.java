/*
 * Tests for player progression: the progression condition registry, events that complete
 * conditions, advancement triggers and the codex messages sent to the server. Conditions are
 * completed by posting Forge events, casting spells through BloodSpellsTest or using items, then
 * reading the player's completed steps from the progression capability. Tests change the player's
 * tier between events so that conditions of higher tiers can be completed. The codex tests send
 * messages through PacketHandler or feed raw buffers to receive, to check that read and unlocked
 * entries are recorded and that unlocks replace earlier ones.
 */
package com.lanrinor.progression;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.Registries;
import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.events.EldrinCraftingEvent;
import com.lanrinor.api.events.PlayerMagicLevelUpEvent;
import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.progression.ProgressionCondition.EventType;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.runeforging.RuneforgeBlock;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.items.ItemInit;
import com.lanrinor.network.PacketHandler;
import com.lanrinor.network.messages.to_server.SendCodexEntryReadMessage;
import com.lanrinor.network.messages.to_server.UpdateCodexUnlocksMessage;
import com.lanrinor.spells.BloodSpellsTest;
import com.lanrinor.spells.crafting.SpellRecipe;

import host.Host;
import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class ProgressionTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	private static IPlayerProgression prog(Player p) {
		// Reads the player's progression capability; it is null if the player has none.
		return p.getCapability(PlayerProgressionProvider.PROGRESSION).orElse(null);
	}

	private static List<String> done(Player p) {
		// Completed step ids with their first 18 characters cut off, the length of the prefix
		// "progresscondition.", leaving short names such as t1_mlvl.
		return prog(p).getCompletedProgressionSteps().stream().map(id -> id.m_135815_().substring(18)).toList();
	}

	private static void post(net.minecraftforge.eventbus.api.Event e) {
		MinecraftForge.EVENT_BUS.post(e);
	}

	private static void use(ServerPlayer p, Item item) {
		p.m_21008_(HAND, new ItemStack(item));
		p.m_21120_(HAND).m_41682_(p.m_9236_(), p, HAND);
	}

	private static void clickForge(ServerPlayer p, BlockPos pos, Item held) {
		p.m_21008_(HAND, new ItemStack(held));
		// Posts a right-click on pos with the given item in the main hand and a null hit result,
		// as the runeforge conditions expect.
		post(new PlayerInteractEvent.RightClickBlock(p, HAND, pos, null));
	}

	@Test
	void conditionsFillTheRegistryAndAreListedByTier() {
		Host.start();
		// 68 conditions in all, 19 + 19 + 17 + 13 + 0 by tier 1 to 5; tier 5 needs one completion
		// despite having no conditions of its own.
		assertEquals(68, Registries.Progression.get().getValues().size());
		assertEquals(List.of(19, 19, 17, 13, 0), IntStream.rangeClosed(1, 5).mapToObj(t -> ProgressionHelper.getConditionsForTier(t).size()).toList());
		assertEquals(List.of(10, 10, 9, 7, 1), IntStream.rangeClosed(1, 5).mapToObj(ProgressionHelper::getCompletePerTier).toList());
		// The tier 1 craft conditions, with the inscription table one excluded, in registry order.
		assertEquals(List.of("t1_mwaltar_craft", "t1_ppouch_craft", "t1_delegation_craft"), ProgressionHelper.getConditionsForTierExcluding(1, EventType.CRAFT,
				List.of(RLoc.create("progresscondition.t1_inscrip_craft"))).stream().map(c -> c.getRegistryName().m_135815_().substring(18)).toList());
	}

	@Test
	void eventsCompleteTheConditionsOfThePlayersTier() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		// Reaching level 15 completes the tier 1 level condition.
		post(new PlayerMagicLevelUpEvent(p, 15));
		post(new PlayerEvent.ItemCraftedEvent(p, new ItemStack(BlockInit.INSCRIPTION_TABLE.get()), null));
		BloodSpellsTest.cast(p, null, BloodSpellsTest.part("animus"));
		// Tier 3 and then tier 4 are set so the nether and runeforge events count for those tiers.
		prog(p).setTier(3);
		post(new PlayerEvent.PlayerChangedDimensionEvent(p, Level.f_46428_, ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("the_nether"))));
		prog(p).setTier(4);
		BlockPos pos = new BlockPos(0, 64, 0);
		p.m_21008_(HAND, new ItemStack(BlockInit.RUNEFORGE.get()));
		// Places a runeforge by using its item on the top of y 64, so the forge sits at y 65 where
		// it is clicked.
		p.m_21120_(HAND).m_41661_(new UseOnContext(p, HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
		clickForge(p, pos.m_7494_(), ItemInit.BRIMSTONE_CHARM.get());
		// Completed steps come back in the order they were completed.
		assertEquals(List.of("t1_mlvl", "t1_inscrip_craft", "t1_spell_cast", "t3_nether", "t4_runeforge_upgrade"), done(p));
	}

	@Test
	void onlyUncompletedConditionsOfTheTierThatPassTheirChecks() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		post(new PlayerMagicLevelUpEvent(p, 30));
		// Levels 30 and 16 complete nothing, and a spell cast by a Simulacrum does not count as
		// the player's.
		post(new PlayerMagicLevelUpEvent(p, 16));
		post(new SpellCastEvent(new SpellSource(new Simulacrum(level, 100, p, 1), HAND), new SpellRecipe(), ItemStack.f_41583_));
		assertEquals(List.of(), done(p));
		BloodSpellsTest.cast(p, null, BloodSpellsTest.part("animus"));
		BloodSpellsTest.cast(p, null, BloodSpellsTest.part("animus"));
		// Two casts by the player complete the cast condition only once.
		assertEquals(List.of("t1_spell_cast"), done(p));

		prog(p).setTier(4);
		post(new EldrinCraftingEvent(p, new ItemStack(ItemInit.ELDRITCH_ORB.get())));
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, BlockInit.RUNEFORGE.get().m_49966_(), 3);
		// The forge set directly with flag 3 and clicked with the orb, then with material 1 and
		// the brimstone charm, completes nothing; the orb craft did not count either.
		clickForge(p, pos, ItemInit.ELDRITCH_ORB.get());
		level.m_7731_(pos, BlockInit.RUNEFORGE.get().m_49966_().m_61124_(RuneforgeBlock.MATERIAL, 1), 3);
		clickForge(p, pos, ItemInit.BRIMSTONE_CHARM.get());
		assertEquals(List.of("t1_spell_cast"), done(p));
		// A greater fire mote crafted at tier 4 completes the mote condition.
		post(new EldrinCraftingEvent(p, new ItemStack(ItemInit.GREATER_MOTES.get(Affinity.FIRE).get())));
		assertEquals(List.of("t1_spell_cast", "t4_craft_greater_mote"), done(p));
	}

	@Test
	void triggersGrantTheirCriterion() throws Exception {
		Host.start();
		ServerPlayer p = Host.addPlayer(Host.newLevel(), "Dev");
		for (String id : List.of("animus_mana_tea", "use_bonefeather", "use_coalfeather", "use_enderfeather", "not_so_easy", "use_reedfeather", "summon_construct", "thrown_runescribe_pattern")) {
			CriterionTrigger<?> t = CriteriaTriggers.m_10597_(RLoc.create(id));
			// Each trigger is called by reflection through a one-argument trigger(ServerPlayer)
			// method, since CriterionTrigger<?> has no such method to call directly.
			t.getClass().getMethod("trigger", ServerPlayer.class).invoke(t, p);
			assertTrue(p.grantedCriteria.contains(RLoc.create(id)), id);
		}
	}

	@Test
	void shamanNeedsEachOfTheFourCharmsUsed() {
		Host.start();
		ServerPlayer p = Host.addPlayer(Host.newLevel(), "Dev");
		// The fall charm is used twice, so these four uses cover only three different charms.
		for (Item charm : List.of(ItemInit.FALL_CHARM.get(), ItemInit.BED_CHARM.get(), ItemInit.BURN_CHARM.get(), ItemInit.FALL_CHARM.get()))
			use(p, charm);
		assertFalse(p.grantedCriteria.contains(RLoc.create("shaman")));
		// The drown charm makes four different charms and grants the criterion.
		use(p, ItemInit.DROWN_CHARM.get());
		assertTrue(p.grantedCriteria.contains(RLoc.create("shaman")));
	}

	@Test
	void codexMessagesRecordReadAndUnlockedEntries() {
		ServerPlayer p = Host.player();
		// Messages go client to server through the channel and land on Host.player()'s
		// progression.
		PacketHandler.CHANNEL.sendToServer(new SendCodexEntryReadMessage(42L));
		PacketHandler.CHANNEL.sendToServer(new UpdateCodexUnlocksMessage(new long[] { 7L, 8L }));
		assertTrue(prog(p).isCodexEntryRead(42L));
		assertTrue(prog(p).isCodexEntryUnlocked(7L) && prog(p).isCodexEntryUnlocked(8L));
	}

	@Test
	void unlocksReplaceEarlierOnesAndTruncatedMessagesChangeNothing() {
		ServerPlayer p = Host.player();
		PacketHandler.CHANNEL.sendToServer(new UpdateCodexUnlocksMessage(new long[] { 7L }));
		// The second unlock list replaces the first: 7 is gone and only 9 is unlocked.
		PacketHandler.CHANNEL.sendToServer(new UpdateCodexUnlocksMessage(new long[] { 9L }));
		// A count of 2 is followed by only one long, so the message is cut short and 5 is not
		// unlocked.
		PacketHandler.CHANNEL.receive(UpdateCodexUnlocksMessage.class, new FriendlyByteBuf(Unpooled.buffer().writeInt(2).writeLong(5L)), p);
		// An int where the entry read message expects a long leaves entry 0 unread.
		PacketHandler.CHANNEL.receive(SendCodexEntryReadMessage.class, new FriendlyByteBuf(Unpooled.buffer().writeInt(6)), p);
		assertFalse(prog(p).isCodexEntryUnlocked(7L) || prog(p).isCodexEntryUnlocked(5L) || prog(p).isCodexEntryRead(0L));
		assertTrue(prog(p).isCodexEntryUnlocked(9L));
	}
}
