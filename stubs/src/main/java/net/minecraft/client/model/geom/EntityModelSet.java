// Stand-in, not the engine's code: no layer definitions are loaded here, so every layer bakes to a blank part.
package net.minecraft.client.model.geom;
import java.util.HashMap;
public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation layer) {
		return new ModelPart(null, new HashMap<>());
	}
}
