// Stand-in, not the engine's code.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
	private final List<AABB> boxes;
	VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
	public boolean m_83281_() { return boxes.isEmpty(); }
	public List<AABB> m_83299_() { return boxes; }
	public void m_83286_(Shapes.DoubleLineConsumer action) {
		for (AABB b : boxes) action.m_83161_(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_);
	}
	/**
	 * An empty shape gives an inverted box here; the game's bounds() throws instead.
	 */
	public AABB m_83215_() {
		double x1 = 1e9, y1 = 1e9, z1 = 1e9, x2 = -1e9, y2 = -1e9, z2 = -1e9;
		for (AABB b : boxes) {
			x1 = Math.min(x1, b.f_82288_); y1 = Math.min(y1, b.f_82289_); z1 = Math.min(z1, b.f_82290_);
			x2 = Math.max(x2, b.f_82291_); y2 = Math.max(y2, b.f_82292_); z2 = Math.max(z2, b.f_82293_);
		}
		return new AABB(x1, y1, z1, x2, y2, z2);
	}
}
