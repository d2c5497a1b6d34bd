// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.*;

public class BlockStateProvider {
	public static BlockStateProvider m_191382_(Block b) { return new BlockStateProvider(); }
}
