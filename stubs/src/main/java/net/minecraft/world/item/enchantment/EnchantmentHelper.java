// Stand-in, not the engine's code.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/**
	 * Copies the side map, not tags.
	 */
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return new LinkedHashMap<>(stack.getAllEnchantments()); }
}
