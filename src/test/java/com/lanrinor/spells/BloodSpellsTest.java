/*
 * Tests blood spell components and effects by building spell items whose tags list named parts,
 * casting them and checking health, effects, summons and persistent data. part builds a part tag
 * from a name and an optional attribute value. cast sets the parts under a touch shape and uses
 * the stack from the caster's hand. zombie spawns ZombieVillager targets along x. Each test takes
 * a fresh level from Host.newLevel, except the sense life test, which runs in the client's level
 * and player.
 */
package com.lanrinor.spells;

import static com.lanrinor.api.spells.attributes.Attribute.*;
import static com.lanrinor.effects.EffectInit.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.targeting.*;
import com.lanrinor.entities.summon.*;
import com.lanrinor.items.ItemInit;
import com.lanrinor.spells.components.ComponentShacklesOfPain;
import com.lanrinor.spells.crafting.SpellRecipe;
import com.lanrinor.tools.SummonUtils;

import host.Host;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

public class BloodSpellsTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	/**
	 * A part tag only names its component, and unknown names are accepted, as the first blood
	 * sacrifice test shows.
	 */
	public static CompoundTag part(String name) {
		var tag = new CompoundTag();
		tag.m_128359_("name", name);
		return tag;
	}

	/**
	 * The value is stored under the attribute's enum name, so LESSER_MAGNITUDE 10 becomes a float
	 * entry keyed LESSER_MAGNITUDE beside name.
	 */
	private static CompoundTag part(String name, Attribute attribute, float value) {
		var tag = part(name);
		tag.m_128350_(attribute.name(), value);
		return tag;
	}

	/**
	 * The caster uses a spell item carrying the parts, looking where it looks; a target entity is first put 2 blocks ahead
	 * of a caster looking along +z.
	 */
	public static void cast(Player caster, Entity target, CompoundTag... parts) {
		// With a null target nothing is moved, and the spell acts on whatever the caster faces.
		if (target != null)
			target.m_6034_(caster.m_20185_(), caster.m_20186_(), caster.m_20189_() + 2);
		var list = new ListTag();
		list.addAll(List.of(parts));
		var stack = new ItemStack(ItemInit.SPELL.get());
		// The components list keeps the parts in argument order, so a part passed twice appears
		// twice.
		stack.m_41784_().m_128359_("shape", "touch");
		stack.m_41784_().m_128365_("components", list);
		caster.m_21008_(MAIN_HAND, stack);
		// m_41682_ is called with the caster's own level from m_9236_, after the stack is already
		// in hand.
		stack.m_41682_(caster.m_9236_(), caster, MAIN_HAND);
	}

	/**
	 * The zombie spawns at (x, 0, 0) through m_7967_.
	 */
	private static ZombieVillager zombie(Level level, double x) {
		var z = new ZombieVillager(EntityType.f_20530_, level);
		z.m_6034_(x, 0, 0);
		level.m_7967_(z);
		return z;
	}

	/**
	 * A cast with no parts, one with an unknown part and a bare spell item with no tags all leave
	 * p at 20. Blood sacrifice then moves 6 health: p drops from 20 to 14 and q rises from 10 to
	 * 16, and at default magnitude q's curse stays.
	 */
	@Test
	void bloodSacrificeMovesTheCastersHealthToTheTargetAndAStackWithoutASpellCastsNothing() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		q.m_21153_(10);
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		cast(p, q);
		cast(p, q, part("no_such_part"));
		p.m_21008_(MAIN_HAND, new ItemStack(ItemInit.SPELL.get()));
		p.m_21205_().m_41682_(level, p, MAIN_HAND);
		assertEquals(20, p.m_21223_());
		cast(p, q, part("blood_sacrifice"));
		assertEquals(14, p.m_21223_());
		assertEquals(16, q.m_21223_());
		assertTrue(q.m_21023_(CURSE_OF_AGONY.get()));
	}

	/**
	 * Two sacrifice parts in one cast charge p once, from 20 to 14, but heal q twice, from 4 to
	 * 16. q facing pitch -90 with no target still pays 6, from 16 to 10. After m_20331_(true), u
	 * changes nothing. With f_35937_ set, u stays at 20 while q gains 6.
	 */
	@Test
	void bloodSacrificeChargesOncePerCastNotInCreativeAndNeedsAnotherTarget() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "A");
		var q = Host.addPlayer(level, "B");
		var u = Host.addPlayer(level, "D");
		u.m_6034_(0, 0, -5);
		q.m_21153_(4);
		cast(p, q, part("blood_sacrifice"), part("blood_sacrifice"));
		assertEquals(14, p.m_21223_());
		assertEquals(16, q.m_21223_());
		q.m_146926_(-90);
		cast(q, null, part("blood_sacrifice"));
		assertEquals(10, q.m_21223_());
		u.m_20331_(true);
		cast(u, q, part("blood_sacrifice"));
		assertEquals(10, q.m_21223_());
		u.m_20331_(false);
		u.m_150110_().f_35937_ = true;
		cast(u, q, part("blood_sacrifice"));
		assertEquals(20, u.m_21223_());
		assertEquals(16, q.m_21223_());
	}

	/**
	 * With lesser magnitude 8 the curse stays, while 10 removes it and leaves BULWARK. Against a
	 * zombie villager, 18 leaves m_34408_ false and 20 makes it true.
	 */
	@Test
	void bloodSacrificeClearsHarmfulEffectsFrom10AndConvertsZombieVillagersFrom20() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		p.m_150110_().f_35937_ = true;
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		q.m_7292_(new MobEffectInstance(BULWARK.get(), 600));
		cast(p, q, part("blood_sacrifice", LESSER_MAGNITUDE, 8));
		assertTrue(q.m_21023_(CURSE_OF_AGONY.get()));
		cast(p, q, part("blood_sacrifice", LESSER_MAGNITUDE, 10));
		assertFalse(q.m_21023_(CURSE_OF_AGONY.get()));
		assertTrue(q.m_21023_(BULWARK.get()));
		q.m_146870_();
		var z = zombie(level, 3);
		cast(p, z, part("blood_sacrifice", LESSER_MAGNITUDE, 18));
		assertFalse(z.m_34408_());
		cast(p, z, part("blood_sacrifice", LESSER_MAGNITUDE, 20));
		assertTrue(z.m_34408_());
	}

	/**
	 * Stone at (0,64,0) and (0,65,0) ahead of the caster puts the tendril at y 66, the first free
	 * block above them, and the curse part in the same cast lands on the tendril. Damage is
	 * refused for 59 ticks and accepted from tick 60. The tendril still passes m_6084_ after 599
	 * ticks, and m_213877_ holds after 600.
	 */
	@Test
	void bloodTendrilRisesInTheFirstFreeBlockAndTakesOverTheSpell() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 63, -2);
		var pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		level.m_46597_(pos.m_7494_(), Blocks.f_50069_.m_49966_());
		cast(p, null, part("blood_tendrils"), part("curse_of_agony"));
		var tendril = level.m_6443_(BloodTendril.class, null, e -> true).get(0);
		assertEquals(66.0, tendril.m_20186_());
		assertTrue(tendril.m_21023_(CURSE_OF_AGONY.get()));
		Host.tick(level, 59);
		assertFalse(tendril.m_6469_(tendril.m_269291_().m_269425_(), 1));
		Host.tick(level, 1);
		assertTrue(tendril.m_6469_(tendril.m_269291_().m_269425_(), 1));
		Host.tick(level, 539);
		assertTrue(tendril.m_6084_());
		Host.tick(level, 1);
		assertTrue(tendril.m_213877_());
	}

	/**
	 * Two tendril parts give one tendril, and with five stone blocks from y 64 to 68 a second cast
	 * spawns none. DURATION 60 means 1200 ticks, so after 1199 ticks the tendril still passes
	 * m_6084_.
	 */
	@Test
	void bloodTendrilsRiseOncePerCastAndNotUnderFiveSolidBlocks() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 63, -2);
		level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_());
		cast(p, null, part("blood_tendrils", DURATION, 60), part("blood_tendrils"));
		assertEquals(1, level.m_6443_(BloodTendril.class, null, e -> true).size());
		p.m_6034_(5.5, 63, -2);
		for (int y = 64; y < 69; y++)
			level.m_46597_(new BlockPos(5, y, 0), Blocks.f_50069_.m_49966_());
		cast(p, null, part("blood_tendrils"));
		assertEquals(1, level.m_6443_(BloodTendril.class, null, e -> true).size());
		Host.tick(level, 1199);
		assertTrue(level.m_6443_(BloodTendril.class, null, e -> true).get(0).m_6084_());
	}

	/**
	 * Default durations are 600 ticks for the curse and 2400 for sense life. Soul trap with
	 * DURATION 60 lasts 1200, at 20 ticks per unit. LESSER_MAGNITUDE 3 on sense life gives
	 * m_19564_ 2.
	 */
	@Test
	void potionComponentsGiveTheirEffectForTheirDurationAtTheirMagnitude() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		cast(p, q, part("curse_of_agony"), part("sense_life"), part("soul_trap", DURATION, 60));
		assertEquals(600, q.m_21124_(CURSE_OF_AGONY.get()).m_19557_());
		assertEquals(2400, q.m_21124_(SENSE_LIFE.get()).m_19557_());
		assertEquals(1200, q.m_21124_(SOUL_TRAP.get()).m_19557_());
		cast(p, q, part("sense_life", LESSER_MAGNITUDE, 3));
		assertEquals(2, q.m_21124_(SENSE_LIFE.get()).m_19564_());
	}

	/**
	 * Hemorrhage on q without the curse leaves 20. Once q is cursed, the same recipe applied
	 * directly returns a single SUCCESS, deals 5 and removes the curse. A cursed zombie villager
	 * keeps its curse.
	 */
	@Test
	void hemorrhageConsumesTheCurseAndSplashesHalfOnAKill() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "A");
		var r = Host.addPlayer(level, "B");
		var s = Host.addPlayer(level, "C");
		r.m_6034_(40, 0, 0);
		s.m_6034_(21.5, 0, 2);
		cast(p, q, part("hemmorhage"));
		assertEquals(20, q.m_21223_());
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		var recipe = SpellRecipe.fromNBT(p.m_21205_().m_41783_());
		// The recipe is read back from the spell item still in p's hand, so each component's
		// result can be inspected.
		var results = SpellCaster.ApplyComponents(recipe, new SpellSource(p, MAIN_HAND), SpellTargetHelper.lookTarget(p, p), new SpellContext(level, recipe));
		assertEquals(List.of(ComponentApplicationResult.SUCCESS), List.copyOf(results.values()));
		assertEquals(15, q.m_21223_());
		assertFalse(q.m_21023_(CURSE_OF_AGONY.get()));
		var undead = zombie(level, 0);
		undead.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		cast(p, undead, part("hemmorhage"));
		assertTrue(undead.m_21023_(CURSE_OF_AGONY.get()));
		// The cast moves r to (20,0,2). Killing r at 4 health with radius 2 splashes half of 5,
		// taking s, 1.5 blocks away, from 20 to 17.5. p and the zombie keep 20.
		p.m_6034_(20, 0, 0);
		undead.m_6034_(19, 0, 2);
		r.m_21153_(4);
		r.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		cast(p, r, part("hemmorhage", RADIUS, 2));
		assertTrue(r.m_21224_());
		assertEquals(17.5f, s.m_21223_());
		assertEquals(20, p.m_21223_());
		assertEquals(20, undead.m_21223_());
	}

	/**
	 * Shackling a stores its id under KEY_SHACKLE_TARGET in p's persistent data, and shackling b
	 * strips the effect from a. Once b is at (0,0,16), a getShackleTarget call alone, with no
	 * tick, returns null, strips b's effect and removes the key.
	 */
	@Test
	void shacklesOfPainBindOneTargetPerPlayerWithin16Blocks() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var a = zombie(level, 5);
		var b = zombie(level, 6);
		cast(p, a, part("shackles_of_pain"));
		assertEquals(a.m_19879_(), p.getPersistentData().m_128451_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
		assertSame(a, ComponentShacklesOfPain.getShackleTarget(p));
		a.m_6034_(5, 0, 0);
		cast(p, b, part("shackles_of_pain"));
		assertFalse(a.m_21023_(SHACKLES_OF_PAIN.get()));
		assertSame(b, ComponentShacklesOfPain.getShackleTarget(p));
		b.m_6034_(0, 0, 16);
		assertNull(ComponentShacklesOfPain.getShackleTarget(p));
		assertFalse(b.m_21023_(SHACKLES_OF_PAIN.get()));
		assertFalse(p.getPersistentData().m_128441_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
	}

	/**
	 * A cast without an entity target stores no key. Once the target loses the effect, the next
	 * getShackleTarget returns null and drops the key.
	 */
	@Test
	void shacklesOfPainNeedAnEntityTargetAndTheEffect() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var a = zombie(level, 5);
		cast(p, null, part("shackles_of_pain"));
		assertFalse(p.getPersistentData().m_128441_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
		cast(p, a, part("shackles_of_pain"));
		a.m_21195_(SHACKLES_OF_PAIN.get());
		assertNull(ComponentShacklesOfPain.getShackleTarget(p));
		assertFalse(p.getPersistentData().m_128441_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
	}

	/**
	 * One simulacrum costs 5 health, from 20 to 15, is friendly to p, and its id is the only one
	 * stored. MAGNITUDE 2 removes it and places two at x -0.5 and 1.5, a block either side of p at
	 * 0.5, replacing the stored ids.
	 */
	@Test
	void simulacrumSpellSummonsTrackedImagesBesideTheCaster() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 64, 0.5);
		cast(p, null, part("simulacrum"));
		assertEquals(15, p.m_21223_());
		var first = level.m_6443_(Simulacrum.class, null, e -> true).get(0);
		assertTrue(SummonUtils.isTargetFriendly(first, p));
		assertArrayEquals(new int[] { first.m_19879_() }, p.getPersistentData().m_128465_("mna:simulacrum_ids"));
		cast(p, null, part("simulacrum", MAGNITUDE, 2));
		assertTrue(first.m_213877_());
		var sims = level.m_6443_(Simulacrum.class, null, e -> true);
		assertEquals(-0.5, sims.get(0).m_20185_());
		assertEquals(1.5, sims.get(1).m_20185_());
		assertArrayEquals(new int[] { sims.get(0).m_19879_(), sims.get(1).m_19879_() }, p.getPersistentData().m_128465_("mna:simulacrum_ids"));
	}

	/**
	 * Two simulacrum parts in one cast charge p 5 once. r pays 10 for MAGNITUDE 2, 5 per image.
	 * The three casts leave three simulacra in all.
	 */
	@Test
	void simulacrumNeedsAPlayerWhoPaysOncePerCast() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		cast(p, null, part("simulacrum"), part("simulacrum"));
		assertEquals(15, p.m_21223_());
		q.m_20331_(true);
		cast(q, null, part("simulacrum"));
		var r = Host.addPlayer(level, "R");
		cast(r, null, part("simulacrum", MAGNITUDE, 2));
		assertEquals(10, r.m_21223_());
		assertEquals(3, level.m_6443_(Simulacrum.class, null, e -> true).size());
	}

	/**
	 * p faces pitch 90 over stone at x -1 and x 1. The image at 1.5 is removed by m_146870_, so
	 * animus makes m_46859_ true only for the left block, under the image at -0.5, which ends at
	 * 0.9 mana.
	 */
	@Test
	void trackedLivingSimulacrumsRepeatTheirOwnersSpell() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 64, 0.5);
		p.m_146926_(90);
		BlockPos left = new BlockPos(-1, 63, 0), right = new BlockPos(1, 63, 0);
		level.m_46597_(left, Blocks.f_50069_.m_49966_());
		level.m_46597_(right, Blocks.f_50069_.m_49966_());
		cast(p, null, part("simulacrum", MAGNITUDE, 2));
		var sims = level.m_6443_(Simulacrum.class, null, e -> true);
		sims.get(1).m_146870_();
		cast(p, null, part("animus"));
		assertTrue(level.m_46859_(left));
		assertFalse(level.m_46859_(right));
		assertEquals(0.9f, sims.get(0).getManaPct());
	}

	/**
	 * Bulwark gives m_21230_ 4 until it ends at tick 100, then 0. The curse deals nothing for 99
	 * ticks and 1 at tick 100. After m_19461_ with 2 and then 0, m_146888_ is 1200.
	 */
	@Test
	void bulwarkCurseOfAgonyAndInstantChillActOnTheirEntity() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_7292_(new MobEffectInstance(BULWARK.get(), 100));
		p.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 300));
		assertEquals(4, p.m_21230_());
		Host.tick(level, 99);
		assertEquals(20, p.m_21223_());
		Host.tick(level, 1);
		assertEquals(19, p.m_21223_());
		assertEquals(0, p.m_21230_());
		var z = zombie(level, 3);
		INSTANT_CHILL.get().m_19461_(null, null, z, 2, 1);
		INSTANT_CHILL.get().m_19461_(null, null, z, 0, 1);
		assertEquals(1200, z.m_146888_());
	}

	/**
	 * A 3-tick sense life gives flag 6, read by m_20291_, to the zombie 10 away after one m_91398_
	 * call, and it clears the same flag set on the one 24 away. Two more calls clear it from the
	 * near one. A 2-tick effect with amplifier 1 reaches the far zombie. Both zombies are removed
	 * at the end.
	 */
	@Test
	void senseLifeOutlinesLivingEntitiesAroundTheClientPlayerWhileItLasts() {
		var mc = Minecraft.m_91087_();
		var me = mc.f_91074_;
		me.m_6034_(0, 0, 0);
		var near = zombie(mc.f_91073_, 10);
		var far = zombie(mc.f_91073_, 24);
		far.m_20115_(6, true);
		me.m_7292_(new MobEffectInstance(SENSE_LIFE.get(), 3));
		mc.m_91398_();
		assertTrue(near.m_20291_(6));
		assertFalse(far.m_20291_(6));
		mc.m_91398_();
		mc.m_91398_();
		assertFalse(near.m_20291_(6));
		me.m_7292_(new MobEffectInstance(SENSE_LIFE.get(), 2, 1));
		mc.m_91398_();
		assertTrue(far.m_20291_(6));
		mc.m_91398_();
		near.m_146870_();
		far.m_146870_();
	}
}
