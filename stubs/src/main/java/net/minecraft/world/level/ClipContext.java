// Stand-in, not the engine's code.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class ClipContext {
	private final Vec3 from, to;
	private final Block block;
	private final CollisionContext collisionContext;
	/**
	 * The fluid mode is ignored.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
	}
	public Vec3 m_45702_() { return from; }
	public Vec3 m_45693_() { return to; }
	/**
	 * VISUAL uses the outline shape here, not the engine's visual shape.
	 */
	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
		return block == Block.COLLIDER ? state.m_60734_().m_5939_(state, level, pos, collisionContext) : state.m_60734_().m_5940_(state, level, pos, collisionContext);
	}
	public enum Block { COLLIDER, OUTLINE, VISUAL }
	public enum Fluid { NONE }
}
