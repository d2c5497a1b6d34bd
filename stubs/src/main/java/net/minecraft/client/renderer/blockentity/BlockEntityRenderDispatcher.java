// Stand-in, not the engine's code.
package net.minecraft.client.renderer.blockentity;
import java.util.HashMap;
import net.minecraft.world.level.block.entity.*;
public class BlockEntityRenderDispatcher {
	private final HashMap<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E be) {
		return (BlockEntityRenderer<E>) renderers.computeIfAbsent(be.m_58903_(), t -> {
			BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(t);
			// Built lazily with an empty context; the game builds all on reload.
			return provider == null ? null : provider.m_173570_(new BlockEntityRendererProvider.Context());
		});
	}
}
