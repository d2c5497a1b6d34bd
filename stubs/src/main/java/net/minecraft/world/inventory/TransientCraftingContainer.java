// Stand-in for the engine's TransientCraftingContainer: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
	private final NonNullList<ItemStack> items;
	private final int width, height;

	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height, NonNullList<ItemStack> items) {
		this.items = items;
		this.width = width;
		this.height = height;
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		return m_8020_(slot).m_41620_(count);
	}

	@Override
	public int m_39347_() {
		return width;
	}

	@Override
	public int m_39346_() {
		return height;
	}

	@Override
	public List<ItemStack> m_280657_() {
		return List.copyOf(items);
	}
}
