/*
 * Builds the main-hand attack modifiers once per instance in the constructor. The enchantment list
 * is built on the first enchanting-table query, and both are then kept in fields.
 */
package com.lanrinor.items.sorcery;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.lanrinor.enchantments.framework.EnchantmentInit;

import java.util.ArrayList;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

// A melee staff. It takes only its allowed enchantments: bludgeoning by default, edited by subclasses.
public class MagicStaff extends Item {
	private final Multimap<Attribute, AttributeModifier> modifiers;
	/**
	 * Null until getAllowedEnchantments first runs; from then on it holds the cached list.
	 */
	private ArrayList<Enchantment> allowedEnchantments;

	public MagicStaff(float attackDamage, float attackSpeed) {
		super(new Item.Properties().m_41487_(1).m_41503_(500));
		this.modifiers = ImmutableMultimap.of(
				Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION),
				Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
	}

	public MagicStaff(float attackDamage) {
		// Uses an attack-speed modifier of -2.4 when only the damage is given.
		this(attackDamage, -2.4f);
	}

	protected void buildAllowedEnchantments(ArrayList<Enchantment> defaultList) {
	}

	/**
	 * Built lazily instead of in the constructor, so the overridable hook runs after a subclass's
	 * own fields are initialised.
	 */
	private ArrayList<Enchantment> getAllowedEnchantments() {
		if (this.allowedEnchantments == null) {
			ArrayList<Enchantment> list = new ArrayList<>();
			list.add(EnchantmentInit.BLUDGEONING.get());
			// The hook receives the list already holding BLUDGEONING and may add to it or remove
			// from it; it runs once per staff.
			buildAllowedEnchantments(list);
			this.allowedEnchantments = list;
		}
		return this.allowedEnchantments;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		// Other slots fall back to the base item's modifiers, so the staff's two modifiers apply
		// only in the main hand.
		return slot == EquipmentSlot.MAINHAND ? this.modifiers : super.m_7167_(slot);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return getAllowedEnchantments().contains(enchantment);
	}

	@Override
	public int getEnchantmentValue(ItemStack stack) {
		// Every staff reports the same enchantability of 10.
		return 10;
	}
}
