// Stand-in, not the engine's code.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter) {
		double best = Double.MAX_VALUE;
		Entity found = null;
		for (Entity e : level.m_6249_(shooter, box, filter)) {
			Optional<Vec3> hit = e.m_20191_().m_82400_(0.3).m_82371_(start, end);
			if (hit.isPresent() && start.m_82557_(hit.get()) < best) {
				best = start.m_82557_(hit.get());
				found = e;
			}
		}
		return found == null ? null : new EntityHitResult(found);
	}
}
