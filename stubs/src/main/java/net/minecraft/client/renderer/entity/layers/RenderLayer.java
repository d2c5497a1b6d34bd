// Stand-in, not the engine's code.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	/**
	 * The parent is dropped here, while the engine's layer keeps it to reach the parent's model.
	 */
	public RenderLayer(RenderLayerParent<T, M> renderer) { }
	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float swing, float swingAmount,
			float pt, float ageInTicks, float netHeadYaw, float headPitch);
}
