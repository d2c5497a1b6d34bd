// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.world.level.block.state.*;

public class StairBlock extends Block {
	/**
	 * The base state is dropped; the game's stairs keep it.
	 */
	public StairBlock(Supplier<BlockState> base, Properties properties) { super(properties); }
}
