package com.lanrinor.spells;

import static com.lanrinor.api.spells.ComponentApplicationResult.*;
import static com.lanrinor.effects.EffectInit.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.collections.*;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.*;
import com.lanrinor.entities.summon.*;
import com.lanrinor.spells.components.*;
import com.lanrinor.spells.crafting.SpellRecipe;
import com.lanrinor.tools.SummonUtils;

import host.Host;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;

class BloodSpellsTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	private static Map<SpellEffect, ComponentApplicationResult> cast(LivingEntity caster, SpellTarget target, SpellEffect... parts) {
		var spell = new SpellRecipe();
		spell.setShape(Shapes.TOUCH);
		for (var part : parts)
			spell.addComponent(part);
		return SpellCaster.ApplyComponents(spell, new SpellSource(caster, MAIN_HAND), target, new SpellContext(caster.m_9236_(), spell));
	}

	private static ComponentApplicationResult apply(SpellEffect part, Attribute attr, float value, LivingEntity caster, LivingEntity target) {
		return part.ApplyEffect(new SpellSource(caster, MAIN_HAND), new SpellTarget(target), a -> a == attr ? value : part.getValue(a), new SpellContext(caster.m_9236_(), null));
	}

	private static ZombieVillager zombie(Level level, double x) {
		var z = new ZombieVillager(EntityType.f_20530_, level);
		z.m_6034_(x, 0, 0);
		level.m_7967_(z);
		return z;
	}

	@Test
	void bloodSacrificeMovesTheCastersHealthToTheTarget() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		q.m_21153_(10);
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		var part = new ComponentBloodSacrifice(null);
		assertEquals(SUCCESS, cast(p, new SpellTarget(q), part).get(part));
		assertEquals(14, p.m_21223_());
		assertEquals(16, q.m_21223_());
		assertTrue(q.m_21023_(CURSE_OF_AGONY.get()));
	}

	@Test
	void bloodSacrificeChargesOncePerCastNotInCreativeAndNeedsAnotherTarget() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "A");
		var q = Host.addPlayer(level, "B");
		var r = Host.addPlayer(level, "C");
		var u = Host.addPlayer(level, "D");
		q.m_21153_(4);
		r.m_21153_(4);
		var part = new ComponentBloodSacrifice(null);
		var ctx = new SpellContext(level, null);
		assertEquals(SUCCESS, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(q), part, ctx));
		assertEquals(SUCCESS, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(r), part, ctx));
		assertEquals(14, p.m_21223_());
		assertEquals(10, r.m_21223_());
		assertEquals(FAIL, cast(q, new SpellTarget(q), part).get(part));
		assertEquals(4, q.m_21223_());
		assertEquals(FAIL, cast(r, new SpellTarget(new BlockPos(0, 64, 0), Direction.UP), part).get(part));
		assertEquals(4, r.m_21223_());
		u.m_20331_(true);
		assertEquals(FAIL, cast(u, new SpellTarget(q), part).get(part));
		assertEquals(4, q.m_21223_());
		u.m_20331_(false);
		u.m_150110_().f_35937_ = true;
		assertEquals(SUCCESS, cast(u, new SpellTarget(q), part).get(part));
		assertEquals(20, u.m_21223_());
		assertEquals(10, q.m_21223_());
	}

	@Test
	void bloodSacrificeClearsHarmfulEffectsFrom10AndConvertsZombieVillagersFrom20() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		p.m_150110_().f_35937_ = true;
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		q.m_7292_(new MobEffectInstance(BULWARK.get(), 600));
		var part = new ComponentBloodSacrifice(null);
		apply(part, Attribute.LESSER_MAGNITUDE, 8, p, q);
		assertTrue(q.m_21023_(CURSE_OF_AGONY.get()));
		apply(part, Attribute.LESSER_MAGNITUDE, 10, p, q);
		assertFalse(q.m_21023_(CURSE_OF_AGONY.get()));
		assertTrue(q.m_21023_(BULWARK.get()));
		var z = zombie(level, 3);
		apply(part, Attribute.LESSER_MAGNITUDE, 18, p, z);
		assertFalse(z.m_34408_());
		apply(part, Attribute.LESSER_MAGNITUDE, 20, p, z);
		assertTrue(z.m_34408_());
	}

	@Test
	void bloodTendrilRisesInTheFirstFreeBlockAndTakesOverTheSpell() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		level.m_46597_(pos.m_7494_(), Blocks.f_50069_.m_49966_());
		var target = new SpellTarget(pos, Direction.UP);
		var tendrils = new ComponentBloodTendrils(null);
		assertEquals(SUCCESS, cast(p, target, tendrils, new ComponentCurseOfAgony(null)).get(tendrils));
		var tendril = (BloodTendril) target.getEntity();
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

	@Test
	void bloodTendrilsRiseOncePerCastAndNotUnderFiveSolidBlocks() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var part = new ComponentBloodTendrils(null);
		var ctx = new SpellContext(level, null);
		assertEquals(SUCCESS, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(new BlockPos(0, 64, 0), Direction.UP), part, ctx));
		assertEquals(FAIL, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(new BlockPos(9, 64, 0), Direction.UP), part, ctx));
		for (int y = 64; y < 69; y++)
			level.m_46597_(new BlockPos(5, y, 0), Blocks.f_50069_.m_49966_());
		assertEquals(FAIL, cast(p, new SpellTarget(new BlockPos(5, 64, 0), Direction.UP), part).get(part));
		assertEquals(1, level.m_6443_(BloodTendril.class, null, e -> true).size());
	}

	@Test
	void potionComponentsGiveTheirEffectForTheirDurationAtTheirMagnitude() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		SpellEffect sense = new ComponentSenseLife(null), trap = new ComponentSoulTrap(null);
		assertEquals(SUCCESS, cast(p, new SpellTarget(q), new ComponentCurseOfAgony(null), sense, trap).get(trap));
		assertEquals(600, q.m_21124_(CURSE_OF_AGONY.get()).m_19557_());
		assertEquals(2400, q.m_21124_(SENSE_LIFE.get()).m_19557_());
		assertEquals(2400, q.m_21124_(SOUL_TRAP.get()).m_19557_());
		apply(sense, Attribute.LESSER_MAGNITUDE, 3, p, q);
		assertEquals(2, q.m_21124_(SENSE_LIFE.get()).m_19564_());
		assertEquals(FAIL, cast(p, new SpellTarget(new BlockPos(0, 64, 0), Direction.UP), trap).get(trap));
	}

	@Test
	void hemorrhageConsumesTheCurseAndSplashesHalfOnAKill() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "A");
		var r = Host.addPlayer(level, "B");
		var s = Host.addPlayer(level, "C");
		var part = new ComponentHemmorhage(null);
		cast(p, new SpellTarget(q), part);
		assertEquals(20, q.m_21223_());
		q.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		cast(p, new SpellTarget(q), part);
		assertEquals(15, q.m_21223_());
		assertFalse(q.m_21023_(CURSE_OF_AGONY.get()));
		var undead = zombie(level, 21);
		undead.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		cast(p, new SpellTarget(undead), part);
		assertTrue(undead.m_21023_(CURSE_OF_AGONY.get()));
		r.m_6034_(20, 0, 0);
		r.m_21153_(4);
		r.m_7292_(new MobEffectInstance(CURSE_OF_AGONY.get(), 600));
		s.m_6034_(21, 0, 0);
		p.m_6034_(20, 0, 0.9);
		cast(p, new SpellTarget(r), part);
		assertTrue(r.m_21224_());
		assertEquals(17.5f, s.m_21223_());
		assertEquals(20, p.m_21223_());
		assertEquals(20, undead.m_21223_());
	}

	@Test
	void shacklesOfPainBindOneTargetPerPlayerWithin16Blocks() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var a = zombie(level, 5);
		var b = zombie(level, 6);
		var part = new ComponentShacklesOfPain(null);
		assertEquals(SUCCESS, cast(p, new SpellTarget(a), part).get(part));
		assertEquals(a.m_19879_(), p.getPersistentData().m_128451_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
		assertSame(a, ComponentShacklesOfPain.getShackleTarget(p));
		cast(p, new SpellTarget(b), part);
		assertFalse(a.m_21023_(SHACKLES_OF_PAIN.get()));
		assertSame(b, ComponentShacklesOfPain.getShackleTarget(p));
		b.m_6034_(16, 0, 0);
		assertNull(ComponentShacklesOfPain.getShackleTarget(p));
		assertFalse(b.m_21023_(SHACKLES_OF_PAIN.get()));
		assertFalse(p.getPersistentData().m_128441_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
	}

	@Test
	void shacklesOfPainNeedAPlayerCasterAnotherTargetAndTheEffect() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var a = zombie(level, 5);
		var part = new ComponentShacklesOfPain(null);
		assertEquals(FAIL, cast(p, new SpellTarget(p), part).get(part));
		assertEquals(FAIL, cast(a, new SpellTarget(p), part).get(part));
		assertFalse(p.m_21023_(SHACKLES_OF_PAIN.get()));
		cast(p, new SpellTarget(a), part);
		a.m_21195_(SHACKLES_OF_PAIN.get());
		assertNull(ComponentShacklesOfPain.getShackleTarget(p));
		assertFalse(p.getPersistentData().m_128441_(ComponentShacklesOfPain.KEY_SHACKLE_TARGET));
	}

	@Test
	void simulacrumSpellSummonsTrackedImagesBesideTheCaster() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 64, 0.5);
		var part = new ComponentSimulacrum(null);
		assertEquals(SUCCESS, cast(p, new SpellTarget(p), part).get(part));
		assertEquals(19, p.m_21223_());
		var first = level.m_6443_(Simulacrum.class, null, e -> true).get(0);
		assertTrue(SummonUtils.isTargetFriendly(first, p));
		assertArrayEquals(new int[] { first.m_19879_() }, p.getPersistentData().m_128465_("mna:simulacrum_ids"));
		assertEquals(SUCCESS, apply(part, Attribute.MAGNITUDE, 2, p, p));
		assertTrue(first.m_213877_());
		var sims = level.m_6443_(Simulacrum.class, null, e -> true);
		assertEquals(-0.5, sims.get(0).m_20185_());
		assertEquals(1.5, sims.get(1).m_20185_());
		assertArrayEquals(new int[] { sims.get(0).m_19879_(), sims.get(1).m_19879_() }, p.getPersistentData().m_128465_("mna:simulacrum_ids"));
	}

	@Test
	void simulacrumNeedsAPlayerWhoPaysOncePerCast() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		var q = Host.addPlayer(level, "Ally");
		var part = new ComponentSimulacrum(null);
		var ctx = new SpellContext(level, null);
		assertEquals(SUCCESS, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(p), part, ctx));
		assertEquals(FAIL, part.ApplyEffect(new SpellSource(p, MAIN_HAND), new SpellTarget(p), part, ctx));
		assertEquals(FAIL, cast(zombie(level, 3), new SpellTarget(p), part).get(part));
		q.m_20331_(true);
		assertEquals(FAIL, cast(q, new SpellTarget(q), part).get(part));
		var r = Host.addPlayer(level, "R");
		apply(part, Attribute.MAGNITUDE, 2, r, r);
		assertEquals(18, r.m_21223_());
		assertEquals(3, level.m_6443_(Simulacrum.class, null, e -> true).size());
	}

	@Test
	void trackedLivingSimulacrumsRepeatTheirOwnersSpell() {
		var level = Host.newLevel();
		var p = Host.addPlayer(level, "Dev");
		p.m_6034_(0.5, 64, 0.5);
		p.m_146926_(90);
		BlockPos left = new BlockPos(-1, 63, 0), right = new BlockPos(1, 63, 0);
		level.m_46597_(left, Blocks.f_50069_.m_49966_());
		level.m_46597_(right, Blocks.f_50069_.m_49966_());
		apply(new ComponentSimulacrum(null), Attribute.MAGNITUDE, 2, p, p);
		var sims = level.m_6443_(Simulacrum.class, null, e -> true);
		sims.get(1).m_146870_();
		var spell = new SpellRecipe();
		spell.addComponent(Components.ANIMUS);
		MinecraftForge.EVENT_BUS.post(new SpellCastEvent(new SpellSource(sims.get(0), MAIN_HAND), spell, ItemStack.f_41583_));
		assertFalse(level.m_46859_(left));
		MinecraftForge.EVENT_BUS.post(new SpellCastEvent(new SpellSource(p, MAIN_HAND), spell, ItemStack.f_41583_));
		assertTrue(level.m_46859_(left));
		assertFalse(level.m_46859_(right));
		assertEquals(0.5f, sims.get(0).getManaPct());
	}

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
		INSTANT_CHILL.get().m_19461_(null, null, z, 1, 1);
		assertEquals(900, z.m_146888_());
	}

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
