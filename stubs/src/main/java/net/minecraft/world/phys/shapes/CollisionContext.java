// Stand-in, not the engine's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public interface CollisionContext {
	boolean m_6513_(VoxelShape shape, BlockPos p, boolean orEqual);
	static CollisionContext m_82749_() { return new EntityCollisionContext(null); }
	static CollisionContext m_82750_(Entity e) { return new EntityCollisionContext(e); }
}
