// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class StainedGlassBlock extends GlassBlock {
	public StainedGlassBlock(DyeColor color, Properties properties) { super(properties); }
}
