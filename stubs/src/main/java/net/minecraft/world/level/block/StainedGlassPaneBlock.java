// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class StainedGlassPaneBlock extends Block {
	public StainedGlassPaneBlock(DyeColor color, Properties properties) { super(properties); }
}
