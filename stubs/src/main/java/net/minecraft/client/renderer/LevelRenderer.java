// Stand-in, not the engine's code.
package net.minecraft.client.renderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
public class LevelRenderer {
	public static int m_109541_(Level level, BlockPos pos) {
		// Ignores the block's own light emission.
		return level.m_45517_(LightLayer.SKY, pos) << 20 | level.m_45517_(LightLayer.BLOCK, pos) << 4;
	}
}
