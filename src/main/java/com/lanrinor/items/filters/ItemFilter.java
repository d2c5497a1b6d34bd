/*
 * Base for filters; subclasses decide whether an item stack passes.
 */
package com.lanrinor.items.filters;

import net.minecraft.world.item.ItemStack;

public abstract class ItemFilter {
	public abstract boolean IsValidItem(ItemStack stack);
}
