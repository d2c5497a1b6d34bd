package com.lanrinor.api.spells.targeting;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SpellTargetHelper {
	private static final double SPELL_RANGE = 32;

	/**
	 * What the caster looks at within spell range: the nearest pickable entity (other than the caster
	 * and the shooter) its look crosses before a block, else that block.
	 */
	public static SpellTarget lookTarget(LivingEntity caster, Player shooter) {
		Level level = caster.m_9236_();
		Vec3 eye = caster.m_146892_();
		Vec3 end = eye.m_82549_(caster.m_20154_().m_82490_(SPELL_RANGE));
		BlockHitResult block = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, caster));
		EntityHitResult hit = rayTraceEntities(level, shooter, eye, block.m_82450_(), caster.m_20191_().m_82400_(SPELL_RANGE), e -> e != caster && e.m_6087_());
		Entity entity = hit.m_82443_();
		return entity != null ? new SpellTarget(entity) : new SpellTarget(block.m_82425_(), block.m_82434_());
	}

	/**
	 * The nearest entity in the search box (other than the shooter) that passes the filter and
	 * whose box the segment start-end crosses. On a miss the result's entity is null and its
	 * location is the end.
	 */
	public static EntityHitResult rayTraceEntities(Level level, Player shooter, Vec3 start, Vec3 end, AABB searchBox, Predicate<Entity> filter) {
		Entity nearest = null;
		Vec3 nearestHit = end;
		double nearestDist = Double.MAX_VALUE;
		for (Entity e : level.m_6443_(Entity.class, searchBox, e -> e != shooter && filter.test(e))) {
			AABB box = e.m_20191_();
			Optional<Vec3> hit = box.m_82390_(start) ? Optional.of(start) : box.m_82371_(start, end);
			if (hit.isPresent()) {
				double dist = start.m_82557_(hit.get());
				if (dist < nearestDist) {
					nearest = e;
					nearestHit = hit.get();
					nearestDist = dist;
				}
			}
		}
		return new EntityHitResult(nearest, nearestHit);
	}
}
