// Stand-in, not the engine's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class EntityCollisionContext implements CollisionContext {
	private final Entity entity;
	public EntityCollisionContext(Entity e) { this.entity = e; }
	public Entity m_193113_() { return entity; }
	public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean orEqual) {
		if (entity == null || shape.m_83281_()) return false;
		double top = pos.m_123342_() + shape.m_83215_().f_82292_ - 1.0E-5;
		return orEqual ? entity.m_20186_() >= top : entity.m_20186_() > top;
	}
}
