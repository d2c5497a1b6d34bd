/*
 * Declares an item whose only setting is its properties call, with no behaviour of its own.
 */
package com.lanrinor.items.runes;

import net.minecraft.world.item.Item;

public class ItemRunescribingRecipe extends Item {
	public ItemRunescribingRecipe() {
		super(new Item.Properties().m_41487_(1));
	}
}
