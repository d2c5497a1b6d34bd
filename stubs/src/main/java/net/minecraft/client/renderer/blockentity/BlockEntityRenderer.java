// Stand-in, not the engine's code.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
/**
 * Lacks the engine's default methods, such as view distance and off-screen rendering.
 */
public interface BlockEntityRenderer<T extends BlockEntity> {
	void m_6922_(T be, float pt, PoseStack pose, MultiBufferSource buffer, int light, int overlay);
}
