// Stand-in, not the engine's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	/**
	 * Stores none of its arguments.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {}

	public static enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
