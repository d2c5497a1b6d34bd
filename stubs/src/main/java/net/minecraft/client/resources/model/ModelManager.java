// Stand-in, not the engine's code: it holds no models, so every lookup gets the blank placeholder (one quad).
package net.minecraft.client.resources.model;
import java.util.List;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.resources.ResourceLocation;
public class ModelManager {
	private final BakedModel missing = (state, side, random) -> side == null ? List.of(new BakedQuad()) : List.of();
	public BakedModel getModel(ResourceLocation location) { return missing; }
	public BakedModel m_119409_() { return missing; }
}
