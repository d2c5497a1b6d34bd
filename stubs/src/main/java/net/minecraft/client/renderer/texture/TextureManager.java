// Stand-in, not the engine's code.
package net.minecraft.client.renderer.texture;
import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
public class TextureManager {
	private final HashMap<ResourceLocation, AbstractTexture> textures = new HashMap<>();
	/**
	 * An unknown location gets a blank texture here, while the engine loads the image.
	 */
	public AbstractTexture m_118506_(ResourceLocation location) { return textures.computeIfAbsent(location, l -> new AbstractTexture()); }
}
