// Stand-in, not the engine's code: the cow's layer has no definition here, so its model bakes to a blank part.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;
public class CowRenderer extends MobRenderer<Cow, CowModel<Cow>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cow/cow.png");
	public CowRenderer(EntityRendererProvider.Context context) { super(context, new CowModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("cow"), "main"))), 0.7f); }
	public ResourceLocation m_5478_(Cow cow) { return TEXTURE; }
}
