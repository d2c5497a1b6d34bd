package com.lanrinor.api.items;

import net.minecraft.world.item.ItemStack;

/**
 * Matches item stacks. A new filter names no items and so matches every non-empty stack.
 */
public class DynamicItemFilter {
	public boolean matches(ItemStack stack) {
		return !stack.m_41619_();
	}
}
