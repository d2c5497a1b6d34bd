// Stand-in, not the engine's code: bakes the registered layer definitions; an unregistered layer bakes to a blank part.
package net.minecraft.client.model.geom;
import java.util.HashMap;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class EntityModelSet {
	public final HashMap<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
	public ModelPart m_171103_(ModelLayerLocation layer) {
		return roots.containsKey(layer) ? roots.get(layer).m_171564_() : new ModelPart(null, new HashMap<>());
	}
}
