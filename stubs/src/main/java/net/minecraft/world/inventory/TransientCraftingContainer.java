// Stand-in, not the engine's code.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
	private final NonNullList<ItemStack> items;

	/**
	 * Menu and size ignored; the game tells the menu when slots change.
	 */
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height, NonNullList<ItemStack> items) {
		this.items = items;
	}

	@Override
	public int m_6643_() { return items.size(); }

	@Override
	public ItemStack m_8020_(int slot) { return slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }

	@Override
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

	@Override
	public ItemStack m_7407_(int slot, int count) { return m_8020_(slot).m_41620_(count); }
}
