// Stand-in, not the engine's code.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> constructor;

	public MenuType(MenuSupplier<T> constructor, FeatureFlagSet flags) { this.constructor = constructor; }

	/**
	 * Casts outright; the game falls back to the plain two-argument factory.
	 */
	public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return ((IContainerFactory<T>) constructor).create(containerId, inventory, data); }

	public interface MenuSupplier<T extends AbstractContainerMenu> {}
}
