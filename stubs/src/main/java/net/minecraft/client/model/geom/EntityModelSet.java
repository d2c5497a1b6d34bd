// Stand-in, not the engine's code: layers the mod registers bake from their definitions; the engine's own have none here and bake to a blank part.
package net.minecraft.client.model.geom;
import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class EntityModelSet {
	public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		return definition == null ? new ModelPart(null, new HashMap<>()) : definition.m_171564_();
	}
}
