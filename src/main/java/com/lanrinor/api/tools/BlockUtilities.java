package com.lanrinor.api.tools;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockUtilities {
	/**
	 * Turns a shape about the block's vertical centre line from one horizontal facing to another.
	 */
	public static VoxelShape rotateVoxelShape(Direction from, Direction to, VoxelShape shape) {
		VoxelShape[] buffer = { shape, Shapes.m_83040_() };
		int quarterTurns = (to.m_122416_() - from.m_122416_() + 4) % 4;
		for (int i = 0; i < quarterTurns; i++) {
			// One quarter turn clockwise seen from above: (x, z) -> (1 - z, x).
			buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = Shapes.m_83110_(buffer[1], Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
			buffer[0] = buffer[1];
			buffer[1] = Shapes.m_83040_();
		}
		return buffer[0];
	}
}
