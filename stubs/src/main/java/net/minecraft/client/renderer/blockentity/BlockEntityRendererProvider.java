// Stand-in, not the engine's code.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.world.level.block.entity.BlockEntity;
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);
	/**
	 * Empty; the game's carries models.
	 */
	class Context {
	}
}
