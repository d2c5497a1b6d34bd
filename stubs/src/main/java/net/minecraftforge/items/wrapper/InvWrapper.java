// Stand-in for Forge's InvWrapper: not its code.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }
	public int getSlots() { return inv.m_6643_(); }
	public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack here = inv.m_8020_(slot);
		int room = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!here.m_41619_()) {
			if (!ItemStack.m_150942_(stack, here))
				return stack;
			room -= here.m_41613_();
		}
		if (room <= 0 || !inv.m_7013_(slot, stack))
			return stack;
		int moved = Math.min(room, stack.m_41613_());
		if (!simulate) {
			if (here.m_41619_())
				inv.m_6836_(slot, withCount(stack, moved));
			else
				here.m_41769_(moved);
			inv.m_6596_();
		}
		return moved == stack.m_41613_() ? ItemStack.f_41583_ : withCount(stack, stack.m_41613_() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = inv.m_8020_(slot);
		if (amount <= 0 || here.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, here.m_41613_());
		ItemStack out = withCount(here, n);
		// Takes the count straight off the slot's stack, while Forge's InvWrapper removes it
		// through the container's removeItem, so a container's own removal logic is skipped here.
		if (!simulate) {
			here.m_41774_(n);
			inv.m_6596_();
		}
		return out;
	}

	private static ItemStack withCount(ItemStack stack, int count) {
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(count);
		return copy;
	}

	public int getSlotLimit(int slot) { return inv.m_6893_(); }
	public boolean isItemValid(int slot, ItemStack stack) { return inv.m_7013_(slot, stack); }
}
