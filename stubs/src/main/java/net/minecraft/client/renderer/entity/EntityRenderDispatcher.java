// Stand-in, not the engine's code.
package net.minecraft.client.renderer.entity;
import com.mojang.math.Quaternion;
import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class EntityRenderDispatcher {
	private final HashMap<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final HashMap<String, EntityRenderer<? extends Player>> skins = new HashMap<>();
	private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();
	/**
	 * Always the identity rotation; the game returns the camera's orientation.
	 */
	public Quaternion m_114470_() { return new Quaternion(0, 0, 0, 1); }
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer p)
			return (EntityRenderer<? super T>) getSkinMap().get(p.m_108564_());
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.m_6095_(), t -> {
			EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(t);
			return provider == null ? null : provider.m_174010_(context);
		});
	}
	/**
	 * Filled on first call; the game builds the skin renderers on resource reload.
	 */
	public Map<String, EntityRenderer<? extends Player>> getSkinMap() {
		if (skins.isEmpty()) {
			skins.put("default", new PlayerRenderer(context, false));
			skins.put("slim", new PlayerRenderer(context, true));
		}
		return skins;
	}
}
