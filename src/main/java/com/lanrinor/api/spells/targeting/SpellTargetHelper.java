package com.lanrinor.api.spells.targeting;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SpellTargetHelper {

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
