// Stand-in, not the engine's code.
package net.minecraft.client.renderer.entity;
import java.util.HashMap;
import net.minecraft.world.entity.*;
public class EntityRenderers {
	static final HashMap<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
}
