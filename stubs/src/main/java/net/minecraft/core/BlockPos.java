// Stand-in, not the engine's code.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(Vec3i v) { this(v.x, v.y, v.z); }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public long m_121878_() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL); }
	public static BlockPos m_122022_(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	/**
	 * A new position even for a zero offset, where the engine returns this; compare with equals.
	 */
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_121955_(Vec3i v) { return m_7918_(v.x, v.y, v.z); }
	public BlockPos m_141952_(Vec3i v) { return m_121955_(v); }
	public BlockPos m_121945_(Direction d) { return m_121955_(d.m_122436_()); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
}
