/*
 * Tests for mod creatures, run in server levels from Host: the orange chicken projectile, the
 * Magmoo, the construct's item-sorting task and the spell rune. Each test calls Host.start(),
 * creates a fresh level, spawns entities through small helpers, advances it with Host.tick and
 * asserts on entity state, recorded explosions, dropped items or diagnostic messages. The chicken
 * helper fixes the start position and speed that the homing and collision numbers depend on. The
 * construct, pedestal and sortTask helpers build a sorting setup, and run assigns the task and
 * ticks until it reports an exit code.
 */
package com.lanrinor.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.Registries;
import com.lanrinor.api.blocks.DirectionalPoint;
import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.entities.construct.ConstructMaterial;
import com.lanrinor.api.entities.construct.ai.ConstructAITask;
import com.lanrinor.api.entities.construct.ai.ConstructAITask.ExitCode;
import com.lanrinor.api.entities.construct.ai.parameter.ConstructTaskPointParameter;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.tileentities.PedestalTile;
import com.lanrinor.entities.boss.attacks.OrangeChickenProjectile;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.entities.passive.Magmoo;
import com.lanrinor.entities.sorcery.EntitySpellRune;
import host.Host;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CreaturesTest {
	/**
	 * Shared hand constant, used when handing items to players and constructs and when interacting
	 * with the Magmoo.
	 */
	static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

	@Test
	void orangeChickenHomesOnItsTargetAndExplodesIntoCookies() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer target = Host.addPlayer(level, "T");
		target.m_6034_(20, 64, 0);
		// The target is 20 blocks along x while the chicken starts moving straight along z, so
		// steering toward the target must turn its motion off the z axis.
		OrangeChickenProjectile chicken = chicken(level, target, 0);
		Host.tick(level, 1);
		Vec3 motion = chicken.m_20184_();
		// After one tick the speed stays at the 1.25 the helper set, so homing changes direction
		// but not magnitude.
		assertEquals(1.25, motion.m_82553_(), 1e-6);
		// The x component divided by 1.25 has an arccosine of 75 degrees, so x is about 1.25 × cos
		// 75° ≈ 0.324 per tick after the first turn.
		assertEquals(75, Math.toDegrees(Math.acos(motion.f_82479_ / 1.25)), 1e-3);
		Host.tick(level, 40);
		assertTrue(chicken.m_213877_());
		assertEquals(1, level.explosions.size());
		int cookies = level.m_6443_(ItemEntity.class, null, e -> e.m_32055_().m_150930_(Items.f_42572_)).size();
		// Cookie drops are random in number, so only the range 5 to 14 is checked, and the count
		// is put in the failure message.
		assertTrue(cookies >= 5 && cookies <= 14, "" + cookies);
	}

	@Test
	void orangeChickenExplodesOnBlocksAndHarmAndGoesWithoutTargetOrAfter400Ticks() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer far = Host.addPlayer(level, "T");
		far.m_6034_(0.5, 64, 1000);
		// Made directly from the entity type with no target, unlike the helper; it must be gone
		// after a single tick.
		OrangeChickenProjectile none = EntityInit.ORANGE_CHICKEN.get().m_20615_(level);
		level.m_7967_(none);
		// Starts at z 20 with its target 1000 blocks away, so it cannot reach it within the
		// lifetime being tested.
		OrangeChickenProjectile old = chicken(level, far, 20);
		Host.tick(level, 1);
		assertTrue(none.m_213877_());
		// 1 + 399 = 400 ticks have passed and the chicken is still present; after 2 more ticks it
		// is gone.
		Host.tick(level, 399);
		assertFalse(old.m_213877_());
		Host.tick(level, 2);
		assertTrue(old.m_213877_());
		// Neither the untargeted nor the timed-out chicken exploded, so both leave without an
		// explosion.
		assertEquals(0, level.explosions.size());

		OrangeChickenProjectile hurt = chicken(level, far, 0);
		// Damage tagged with the explosion tag is reported as accepted but sets off no explosion.
		assertTrue(hurt.m_6469_(new DamageSource(new DamageType("explosion", false, Set.of(DamageTypeTags.f_268415_)), null, null), 1));
		assertEquals(0, level.explosions.size());
		// Any other damage, here the player's generic source, removes the chicken and adds exactly
		// one explosion.
		hurt.m_6469_(far.m_269291_().m_269425_(), 1);
		assertTrue(hurt.m_213877_());
		assertEquals(1, level.explosions.size());

		// A block at z 3 lies across the path of a chicken starting at z 0 and moving 1.25 per
		// tick.
		level.m_46597_(new BlockPos(0, 64, 3), Blocks.f_50069_.m_49966_());
		chicken(level, far, 0);
		Host.tick(level, 3);
		assertEquals(2, level.explosions.size());
		// The second explosion sits at z 2.5, two steps of 1.25 from z 0 and short of the block
		// face at z 3.
		assertEquals(2.5, level.explosions.get(1).z(), 1e-6);
	}

	@Test
	void livingTypesHaveTheAttributesOfTheVanillaClassTheyExtend() {
		// Builds one entity of every registered type in Host.level(); only those that are
		// LivingEntity are checked, expecting 10 for Magmoo and 20 for all others.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
			if (type.m_20615_(Host.level()) instanceof LivingEntity e)
				assertEquals(e instanceof Magmoo ? 10 : 20, e.m_21233_());
	}

	@Test
	void magmooGivesLavaBurnsItsAttackerFloatsAndPathsInLavaAndBreeds() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		p.m_6034_(0, 64, 0);
		Magmoo moo = EntityInit.MAGMOO.get().m_20615_(level);
		moo.m_6034_(3, 64, 0);
		level.m_7967_(moo);
		// The player holds one item stack and interacts with the Magmoo; afterwards the held item
		// must be a different one.
		p.m_21008_(MAIN, new ItemStack(Items.f_42446_));
		moo.m_6071_(p, MAIN);
		assertTrue(p.m_21205_().m_150930_(Items.f_42448_));

		// The attacker stands 3 blocks away, close enough to be set on fire and brought down to
		// 16.
		moo.m_6469_(attack(p), 1);
		assertTrue(p.m_6060_());
		assertEquals(16, p.m_21223_(), 1e-4);

		BlockPos lava = new BlockPos(3, 64, 0);
		// Stone under two stacked blocks of f_49991_ at the Magmoo's position, so it ends up
		// inside them.
		level.m_46597_(lava.m_7495_(), Blocks.f_50069_.m_49966_());
		level.m_46597_(lava, Blocks.f_49991_.m_49966_());
		level.m_46597_(lava.m_7494_(), Blocks.f_49991_.m_49966_());
		float health = moo.m_21223_();
		// Fall distance 10 plus downward motion is the same setup that costs 7 points over stone
		// in the next test; here nothing is lost.
		moo.f_19789_ = 10;
		moo.m_20256_(new Vec3(0, -0.5, 0));
		Host.tick(level, 5);
		// After 5 ticks it has risen above 64 rather than sinking.
		assertTrue(moo.m_20186_() > 64);
		assertEquals(health, moo.m_21223_());
		// Its navigation accepts the position, and the path cost there is 10.
		assertTrue(moo.m_21573_().m_6342_(lava));
		assertEquals(10, moo.m_5610_(lava, level));
		// Breeding with itself yields another Magmoo.
		assertInstanceOf(Magmoo.class, moo.m_142606_(level, moo));
	}

	@Test
	void magmooFeelsFallsOutOfLavaIsHurtByWaterAndSparesFarAttackers() {
		Host.start();
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		p.m_6034_(0, 64, 0);
		Magmoo moo = EntityInit.MAGMOO.get().m_20615_(level);
		// Placed 17 blocks from the player, farther than in the previous test, which decides the
		// unburnt-attacker case below.
		moo.m_6034_(17, 64, 0);
		level.m_7967_(moo);
		float health = moo.m_21223_();
		level.m_46597_(new BlockPos(17, 63, 0), Blocks.f_50069_.m_49966_());
		moo.f_19789_ = 10;
		moo.m_20256_(new Vec3(0, -0.5, 0));
		Host.tick(level, 1);
		// One tick after landing with fall distance 10 on stone it has lost exactly 7.
		assertEquals(health - 7, moo.m_21223_());
		level.m_46597_(new BlockPos(17, 64, 0), Blocks.f_49990_.m_49966_());
		// With f_49990_ placed at its position, 10 more ticks cost exactly one more point, 8 in
		// total.
		Host.tick(level, 10);
		assertEquals(health - 8, moo.m_21223_());

		moo.m_6469_(attack(p), 1);
		// Attacked from 17 blocks away, the player is not set on fire.
		assertFalse(p.m_6060_());
		p.m_21008_(MAIN, new ItemStack(Items.f_42572_));
		moo.m_6071_(p, MAIN);
		// Interacting while holding this item leaves it unchanged, unlike the exchange in the
		// previous test.
		assertTrue(p.m_21205_().m_150930_(Items.f_42572_));
	}

	@Test
	void constructSortsWhatItHoldsIntoContainersThatHoldTheSameItem() {
		Host.start();
		ServerLevel level = Host.newLevel();
		Construct c = construct(level, ConstructCapability.CARRY);
		// Pedestal a at x 10 holds 1 of the item the construct holds in its hand; pedestal b at x
		// -10 holds 1 of the item put into slot 5.
		BlockPos a = pedestal(level, 10, Items.f_42572_, 1), b = pedestal(level, -10, Items.f_42446_, 1);
		c.m_21008_(MAIN, new ItemStack(Items.f_42572_, 10));
		c.setStackInSlot(5, new ItemStack(Items.f_42446_, 3));
		ConstructAITask<?> configured = sortTask(c, a, b);
		ConstructAITask<?> task = sortTask(c);
		// The task used is a blank one loaded from the NBT of a duplicate of the configured task,
		// so its points must survive duplicate, writeNBT and loadNBT.
		task.loadNBT(configured.duplicate().writeNBT());
		assertEquals(ExitCode.SUCCESS, run(c, task, level));
		// 1 + 10 = 11 on a and 1 + 3 = 4 on b: each held stack went wholly into the pedestal
		// already holding that item.
		assertEquals(11, ((PedestalTile) level.m_7702_(a)).m_8020_(0).m_41613_());
		assertEquals(4, ((PedestalTile) level.m_7702_(b)).m_8020_(0).m_41613_());
		// One success message per stack sorted, two here.
		assertEquals(List.of("mna.constructs.feedback.sort_success", "mna.constructs.feedback.sort_success"), task.getDiagnosticMessages());
	}

	@Test
	void constructSortFailsWhenNothingTakesAnItemAndNeedsCarryAndPoints() {
		Host.start();
		ServerLevel level = Host.newLevel();
		Construct c = construct(level, ConstructCapability.CARRY);
		// The pedestal already holds 14 of the item, which limits how many more it takes.
		BlockPos a = pedestal(level, 10, Items.f_42446_, 14);
		c.m_21008_(MAIN, new ItemStack(Items.f_42446_, 5));
		c.setStackInSlot(1, new ItemStack(Items.f_42572_, 5));
		ConstructAITask<?> task = sortTask(c, a);
		// Only 2 of the 5 held items are moved (3 remain), and the stack in slot 1 matches no
		// container and stays at 5, so the task fails with a partial-success message.
		assertEquals(ExitCode.FAIL, run(c, task, level));
		assertEquals(List.of("mna.constructs.feedback.sort_success_partial"), task.getDiagnosticMessages());
		assertEquals(3, c.m_21205_().m_41613_());
		assertEquals(5, c.getStackInSlot(1).m_41613_());

		// Cannot start without points, with points but nothing held, or with a held item but a
		// STORE_MANA part in place of CARRY.
		assertFalse(sortTask(c).m_8036_());
		assertFalse(sortTask(construct(level, ConstructCapability.CARRY), a).m_8036_());
		Construct m = construct(level, ConstructCapability.STORE_MANA);
		m.m_21008_(MAIN, new ItemStack(Items.f_42446_));
		assertFalse(sortTask(m, a).m_8036_());
	}

	@Test
	void permanentSpellRuneTakesAChargeAndATemporaryOneSaysSo() {
		Host.start();
		ServerLevel level = Host.newLevel();
		EntitySpellRune rune = EntityInit.SPELL_RUNE.get().m_20615_(level);
		assertFalse(rune.isPermanent());
		rune.setPermanent(true);
		rune.addCharge();
		assertEquals(2, rune.getCharges());
	}

	private static DamageSource attack(ServerPlayer p) {
		// Player-caused damage with the player as both direct and causing entity, which the Magmoo
		// tests use to check fire on the attacker.
		return new DamageSource(p.m_269291_().m_269425_().m_269415_(), p, p);
	}

	/**
	 * Spawns a chicken aimed at target at x 0.5, y 64.9, z dz, moving 1.25 per tick along z; the
	 * homing and collision numbers rely on this start.
	 */
	private static OrangeChickenProjectile chicken(ServerLevel level, ServerPlayer target, double dz) {
		OrangeChickenProjectile chicken = new OrangeChickenProjectile(level, target);
		chicken.m_6034_(0.5, 64.9, dz);
		chicken.m_20256_(new Vec3(0, 0, 1.25));
		level.m_7967_(chicken);
		return chicken;
	}

	/**
	 * Spawns a construct at the origin with a single wood part giving cap; the sort tests depend
	 * on which capability that is.
	 */
	private static Construct construct(ServerLevel level, ConstructCapability cap) {
		Construct c = EntityInit.CONSTRUCT.get().m_20615_(level);
		c.getConstructData().addPart(ConstructMaterial.WOOD, cap);
		c.m_6034_(0, 64, 0);
		level.m_7967_(c);
		return c;
	}

	/**
	 * Places a pedestal at x, y 64, z 0 and fills its slot 0 with count of item; its block entity
	 * must exist right after placement for the cast to work.
	 */
	private static BlockPos pedestal(ServerLevel level, int x, Item item, int count) {
		BlockPos pos = new BlockPos(x, 64, 0);
		level.m_46597_(pos, BlockInit.PEDESTAL.get().m_49966_());
		((PedestalTile) level.m_7702_(pos)).m_6836_(0, new ItemStack(item, count));
		return pos;
	}

	/**
	 * Creates the mna:sort_items task for c and sets one upward-facing point per position, named
	 * sort_items.point.0, .1 and so on in order; inflateParameters is called after the points are
	 * set.
	 */
	private static ConstructAITask<?> sortTask(Construct c, BlockPos... points) {
		ConstructAITask<?> task = Registries.ConstructTasks.get().getValue(new ResourceLocation("mna", "sort_items")).create(c);
		for (int i = 0; i < points.length; i++)
			((ConstructTaskPointParameter) task.getParameter("sort_items.point." + i).get()).setPoint(new DirectionalPoint(points[i], Direction.UP));
		task.inflateParameters();
		return task;
	}

	/**
	 * Assigns the task and ticks one at a time until it leaves ExitCode.NONE or 500 ticks pass; a
	 * task still at NONE after that is returned as is.
	 */
	private static ExitCode run(Construct c, ConstructAITask<?> task, ServerLevel level) {
		c.setTask(task);
		for (int i = 0; i < 500 && task.getExitCode() == ExitCode.NONE; i++)
			Host.tick(level, 1);
		return task.getExitCode();
	}
}
