// Stand-in, not the engine's code.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.ResourceLocation;
public class TextureAtlas extends AbstractTexture {
	public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png"), f_118260_ = new ResourceLocation("textures/atlas/particles.png");
}
