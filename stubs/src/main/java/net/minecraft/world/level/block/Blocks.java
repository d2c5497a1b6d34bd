// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public final class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_().m_60996_().m_280170_());
	public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().m_280170_());
	public static final Block f_49991_ = new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60910_().m_280170_().m_60953_(s -> 15));
	public static final Block f_50125_ = new SnowLayerBlock(Properties.m_284310_().m_280170_());
	public static final Block f_50069_ = new Block(Properties.m_284310_());
	public static final Block f_50126_ = new Block(Properties.m_284310_());
	public static final Block f_50033_ = new Block(Properties.m_284310_().m_60910_());
}
