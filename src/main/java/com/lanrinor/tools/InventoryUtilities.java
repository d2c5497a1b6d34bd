package com.lanrinor.tools;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InventoryUtilities {

	/**
	 * Whether a slot holds the same item as stack; damage and NBT count unless ignored.
	 */
	public static boolean hasStackInInventory(ItemStack stack, boolean ignoreDamage, boolean ignoreNBT, IItemHandler inventory) {
		for (int i = 0; i < inventory.getSlots(); i++)
			if (matches(stack, inventory.getStackInSlot(i), ignoreDamage, ignoreNBT))
				return true;
		return false;
	}

	/**
	 * As above, for a handler got for the given side.
	 */
	public static boolean hasStackInInventory(ItemStack stack, boolean ignoreDamage, boolean ignoreNBT, IItemHandler inventory, Direction side) {
		return hasStackInInventory(stack, ignoreDamage, ignoreNBT, inventory);
	}

	private static boolean matches(ItemStack wanted, ItemStack found, boolean ignoreDamage, boolean ignoreNBT) {
		if (found.m_41619_() || found.m_41720_() != wanted.m_41720_())
			return false;
		if (!ignoreDamage && found.m_41773_() != wanted.m_41773_())
			return false;
		return ignoreNBT || Objects.equals(found.m_41783_(), wanted.m_41783_());
	}

	/**
	 * Whether at least part of the stack would fit.
	 */
	public static boolean hasRoomForAny(IItemHandler inventory, ItemStack stack) {
		for (int i = 0; i < inventory.getSlots(); i++)
			if (inventory.insertItem(i, stack.m_41777_(), true).m_41613_() < stack.m_41613_())
				return true;
		return false;
	}

	/**
	 * Inserts as much of the stack as fits, first onto slots holding the same item, and shrinks
	 * the stack by what went in. True when all of it went in.
	 */
	public static boolean mergeIntoInventory(IItemHandler inventory, ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < inventory.getSlots() && !stack.m_41619_(); i++) {
				if (pass == 0 && inventory.getStackInSlot(i).m_41720_() != stack.m_41720_())
					continue;
				stack.m_41764_(inventory.insertItem(i, stack.m_41777_(), false).m_41613_());
			}
		}
		return stack.m_41619_();
	}
}
