// Stand-in for the engine's EnchantmentCategory: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR, WEAPON, DIGGER, BREAKABLE
}
