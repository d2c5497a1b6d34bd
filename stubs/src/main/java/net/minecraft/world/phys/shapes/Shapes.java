// Stand-in, not the engine's code.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);
	public interface DoubleLineConsumer {
		void m_83161_(double x1, double y1, double z1, double x2, double y2, double z2);
	}
	public static VoxelShape m_83040_() { return EMPTY; }
	public static VoxelShape m_83144_() { return BLOCK; }
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83124_(a, b); }
	/**
	 * Joins the box lists without merging or removing overlap; the game's Shapes.or builds a voxel
	 * union.
	 */
	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		List<AABB> boxes = new ArrayList<>(first.m_83299_());
		for (VoxelShape s : others) boxes.addAll(s.m_83299_());
		return new VoxelShape(List.copyOf(boxes));
	}
}
