// Stand-in, not the engine's code.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;
	private final boolean miss;
	/**
	 * The inside flag is ignored here; the game's BlockHitResult stores it and reports it back.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos p, boolean inside) { this(false, location, direction, p); }
	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos p) { super(location); this.miss = miss; this.direction = direction; this.pos = p; }
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos p) { return new BlockHitResult(true, location, direction, p); }
	public BlockPos m_82425_() { return pos; }
	public Direction m_82434_() { return direction; }
	public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
