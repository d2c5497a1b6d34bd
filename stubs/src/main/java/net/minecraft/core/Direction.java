// Stand-in, not the engine's code.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);
	private static final Direction[] BY_2D = { SOUTH, WEST, NORTH, EAST };
	private final Vec3i normal;
	private final int data2d;
	Direction(int x, int y, int z, int d) { normal = new Vec3i(x, y, z); data2d = d; }
	public Vec3i m_122436_() { return normal; }
	public int m_122429_() { return normal.x; }
	public int m_122430_() { return normal.y; }
	public int m_122431_() { return normal.z; }
	public int m_122411_() { return ordinal(); }
	public static Direction m_122376_(int i) { return values()[Math.abs(i % 6)]; }
	public int m_122416_() { return data2d; }
	public static Direction m_122407_(int i) { return BY_2D[Math.abs(i % 4)]; }
	public static Direction m_122364_(double yRot) { return m_122407_((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	/**
	 * UP and DOWN give themselves back here and in the next method, while the engine throws
	 * IllegalStateException for them.
	 */
	public Direction m_122427_() { return data2d < 0 ? this : m_122407_(data2d + 1); }
	public Direction m_122428_() { return data2d < 0 ? this : m_122407_(data2d + 3); }
	public String m_7912_() { return name().toLowerCase(); }
}
