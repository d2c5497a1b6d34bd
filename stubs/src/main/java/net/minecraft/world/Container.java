// Stand-in, not the engine's code.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	ItemStack m_7407_(int slot, int count);

	default int m_6893_() { return 64; }
	/**
	 * Abstract in Minecraft, a no-op here.
	 */
	default void m_6596_() {}
	default boolean m_7013_(int slot, ItemStack stack) { return true; }
}
