package com.lanrinor.tools;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * The same tags as com.lanrinor.api.tools.MATags, under the name older files import.
 */
public class MATags {
	public static boolean isItemIn(Item item, TagKey<Item> tag) {
		return com.lanrinor.api.tools.MATags.isItemIn(item, tag);
	}

	public static class Items {
		public static final TagKey<Item> GREATER_MOTES = com.lanrinor.api.tools.MATags.Items.GREATER_MOTES;
	}
}
