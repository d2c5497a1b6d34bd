// Stand-in, not the engine's code.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
	/**
	 * shadowRadius is dropped here, while the engine keeps it as the shadow size for the entity.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		f_115290_ = model;
	}
	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
	public M m_7200_() { return f_115290_; }
	public void m_7392_(T entity, float yaw, float pt, PoseStack pose, MultiBufferSource buffer, int light) {
		pose.m_85836_();
		float age = entity.f_19797_ + pt;
		m_7523_(entity, pose, age, yaw, pt);
		pose.m_85841_(-1, -1, 1);
		pose.m_252880_(0, -1.501f, 0);
		// Limb swing, swing amount and head yaw are always 0 here, while the engine works them out
		// from the entity.
		f_115290_.m_6973_(entity, 0, 0, age, 0, entity.m_146909_());
		ResourceLocation texture = m_5478_(entity);
		if (texture != null)
			f_115290_.m_7695_(pose, buffer.m_6299_(f_115290_.m_103119_(texture)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(pose, buffer, light, entity, 0, 0, pt, age, 0, entity.m_146909_());
		pose.m_85849_();
		super.m_7392_(entity, yaw, pt, pose, buffer, light);
	}
	protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float yaw, float pt) { pose.m_252781_(Axis.f_252436_.m_252977_(180 - yaw)); }
}
