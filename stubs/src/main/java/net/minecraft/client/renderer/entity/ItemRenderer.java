// Stand-in, not the engine's code: an item's model is the blank placeholder (one quad on the block atlas).
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
public class ItemRenderer {
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose, MultiBufferSource buffer, int seed) {
		m_269128_(stack, null, light, overlay, pose, buffer, null, seed);
	}
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
		// Ignores level and seed, which the game uses to pick the item's model.
		m_115143_(stack, context, false, pose, buffer, light, overlay, Minecraft.m_91087_().m_91304_().m_119409_());
	}
	public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffer, int light, int overlay, BakedModel model) {
		if (stack.m_41619_())
			return;
		// Always this type, with no display transform or glint, unlike the game.
		VertexConsumer vc = buffer.m_6299_(RenderType.m_110473_(TextureAtlas.f_118259_));
		for (BakedQuad quad : model.m_213637_(null, null, null))
			vc.m_85987_(pose.m_85850_(), quad, 1, 1, 1, light, overlay);
	}
}
