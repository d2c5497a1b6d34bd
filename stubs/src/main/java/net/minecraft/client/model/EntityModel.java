// Stand-in, not the engine's code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
/**
 * Has only the render-type lookup and the two abstract model methods; the engine's model class has
 * more.
 */
public abstract class EntityModel<T extends Entity> {
	/**
	 * Fixed to cutout-no-cull here; the engine's model uses the render-type function its
	 * constructor was given.
	 */
	public RenderType m_103119_(ResourceLocation texture) { return RenderType.m_110458_(texture); }
	public abstract void m_6973_(T entity, float swing, float swingAmount, float ageInTicks, float netHeadYaw, float headPitch);
	public abstract void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a);
}
