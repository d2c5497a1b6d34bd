package com.lanrinor.api.items;

import net.minecraft.world.item.Item;

/**
 * The base of the mod's plain items.
 */
public class TieredItem extends Item {
	public TieredItem(Item.Properties properties) {
		super(properties);
	}
}
