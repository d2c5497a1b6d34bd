// Stand-in for the engine's Enchantment: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}

	public static enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
