/*
 * Base item for runes; the no-argument constructor uses default Item.Properties.
 */
package com.lanrinor.items.runes;

import com.lanrinor.api.items.TieredItem;

import net.minecraft.world.item.Item;

public class Rune extends TieredItem {
	public Rune() {
		super(new Item.Properties());
	}
	
	public Rune(Properties properties) {
		super(properties);
	}
}
