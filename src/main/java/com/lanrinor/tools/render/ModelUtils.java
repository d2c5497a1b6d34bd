/*
 * Draws a baked model fetched by its id from the client's model manager. Each draw walks every
 * side in SIDES and sends each quad to a vertex consumer under the current pose. The block variant
 * takes its consumer from the buffer source and passes the block state to the quad lookup. The
 * entity variant uses the consumer it is given and passes no state.
 */
package com.lanrinor.tools.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws baked models loaded by id (block/... and item/... models registered as additional models) at the current
 * pose, with every quad of every face.
 */
public class ModelUtils {
	/**
	 * Null comes first and picks the quads not tied to any face, then the six faces follow, so the
	 * loop covers all of a model's quads.
	 */
	private static final Direction[] SIDES = { null, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };

	public static void renderModel(MultiBufferSource buffer, Level level, BlockPos pos, BlockState state, ResourceLocation model, PoseStack stack, int light, int overlay) {
		render(buffer.m_6299_(RenderType.m_110466_()), state, model, stack, light, overlay);
	}

	public static void renderEntityModel(VertexConsumer consumer, Level level, ResourceLocation model, PoseStack stack, int light, int overlay) {
		render(consumer, null, model, stack, light, overlay);
	}

	private static void render(VertexConsumer consumer, BlockState state, ResourceLocation id, PoseStack stack, int light, int overlay) {
		BakedModel model = Minecraft.m_91087_().m_91304_().getModel(id);
		// A new random source is made for every draw and handed to each quad lookup.
		RandomSource random = RandomSource.m_216327_();
		// The 1f colour factors leave each quad's own colours untouched, while light and overlay
		// pass through unchanged.
		for (Direction side : SIDES)
			for (BakedQuad quad : model.m_213637_(state, side, random))
				consumer.m_85987_(stack.m_85850_(), quad, 1f, 1f, 1f, light, overlay);
	}
}
