// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public final class Blocks {
	private static Block register(String name, Block block) {
		net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(new net.minecraft.resources.ResourceLocation(name), block);
		return block;
	}

	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().m_60996_().m_280170_()));
	public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().m_280170_()));
	public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60910_().m_280170_().m_60953_(s -> 15)));
	public static final Block f_50125_ = register("snow", new SnowLayerBlock(Properties.m_284310_().m_280170_()));
	/**
	 * Stone, ice and cobweb get no strength here, and ice gets no extra slipperiness, unlike the
	 * engine.
	 */
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()));
	public static final Block f_50126_ = register("ice", new Block(Properties.m_284310_()));
	public static final Block f_50033_ = register("cobweb", new Block(Properties.m_284310_().m_60910_()));
}
