/*
 * Filter that accepts a stack only when its item is the registered spell item.
 */
package com.lanrinor.items.filters;

import com.lanrinor.items.ItemInit;

import net.minecraft.world.item.ItemStack;

public class VellumSpellFilter extends ItemFilter {
	
	public VellumSpellFilter() {
		super();
	}

	@Override
	public boolean IsValidItem(ItemStack stack) {
		return (stack.m_41720_() == ItemInit.SPELL.get());
	}

}
