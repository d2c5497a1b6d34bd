/*
 * Plain item type that passes its properties to Item and carries the INoCreativeTab marker.
 */
package com.lanrinor.items;

import com.lanrinor.items.base.INoCreativeTab;

import net.minecraft.world.item.Item;

public class Shuriken extends Item implements INoCreativeTab {

	public Shuriken(Properties properties) {
		super(properties);
	}
}
