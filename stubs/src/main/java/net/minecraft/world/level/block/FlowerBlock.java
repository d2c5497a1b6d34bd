// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.*;

public class FlowerBlock extends Block {
	public FlowerBlock(MobEffect effect, int seconds, Properties properties) { super(properties); }
}
