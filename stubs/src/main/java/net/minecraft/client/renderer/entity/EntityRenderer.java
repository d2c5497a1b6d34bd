// Stand-in, not the engine's code: entities have no names here, so no name tags.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Taken from the running client, not from the context as the game does.
	 */
	protected final EntityRenderDispatcher f_114476_ = Minecraft.m_91087_().m_91290_();
	protected EntityRenderer(EntityRendererProvider.Context context) { }
	public void m_7392_(T entity, float yaw, float pt, PoseStack pose, MultiBufferSource buffer, int light) { }
	protected boolean m_6512_(T entity) { return false; }
	protected void m_7649_(T entity, Component name, PoseStack pose, MultiBufferSource buffer, int light) { }
	public Vec3 m_7860_(T entity, float pt) { return Vec3.f_82478_; }
	public abstract ResourceLocation m_5478_(T entity);
}
