// Stand-in, not the engine's code.
package net.minecraft.client.renderer.blockentity;
import java.util.HashMap;
import net.minecraft.world.level.block.entity.*;
public class BlockEntityRenderers {
	static final HashMap<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
}
