// Engine stand-in.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {
	public GlassBlock(Properties pp) { super(pp); }
}
