/*
 * Registers the mod's enchantments in a Forge DeferredRegister under the mna namespace.
 * BLUDGEONING is an UNCOMMON WEAPON enchantment for the main hand, built as an anonymous
 * Enchantment subclass that overrides nothing.
 */
package com.lanrinor.enchantments.framework;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
	/**
	 * Declared before BLUDGEONING because static fields initialize in text order, so the register
	 * call needs it set.
	 */
	public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mna");

	public static final RegistryObject<Enchantment> BLUDGEONING = ENCHANTMENTS.register("bludgeoning",
			() -> new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND }) {
			});
}
