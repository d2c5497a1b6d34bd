// Stand-in, not the engine's code.
package net.minecraft.client.renderer;
import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
/**
 * Only a name here; the engine's render types also carry a vertex format, a shader and blend
 * state.
 */
public class RenderType {
	private static final HashMap<String, RenderType> TYPES = new HashMap<>();
	private final String name;
	protected RenderType(String name) { this.name = name; }
	protected static RenderType of(String name) { return TYPES.computeIfAbsent(name, RenderType::new); }
	public static RenderType m_110466_() { return of("translucent"); }
	public static RenderType m_110473_(ResourceLocation texture) { return of("entity_translucent[" + texture + "]"); }
	public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull[" + texture + "]"); }
	public static RenderType m_110502_() { return of("lightning"); }
	public String toString() { return name; }
}
