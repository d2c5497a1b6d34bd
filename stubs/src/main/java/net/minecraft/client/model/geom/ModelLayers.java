// Stand-in, not the engine's code.
package net.minecraft.client.model.geom;
import net.minecraft.resources.ResourceLocation;
public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("player"), "main"),
			f_171166_ = new ModelLayerLocation(new ResourceLocation("player_slim"), "main");
}
