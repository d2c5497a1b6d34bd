// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
/**
 * Runs the animations, then draws one empty white quad instead of the baked model, which
 * GeckoLib's renderer draws.
 */
public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T> {
	protected final GeoModel<T> model;
	public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }
	public void m_6922_(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
		model.handleAnimations(animatable, animatable.m_58899_().m_121878_(), new AnimationState<>(animatable, 0, 0, partialTick, false));
		buffer.m_6299_(model.getRenderType(animatable, model.getTextureResource(animatable))).m_85987_(pose.m_85850_(), new BakedQuad(), 1, 1, 1, light, overlay);
	}
}
