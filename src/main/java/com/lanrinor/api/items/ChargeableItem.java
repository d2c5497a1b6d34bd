package com.lanrinor.api.items;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An item that stores mana in its stack (tag "mana"), up to getMaxMana().
 */
public class ChargeableItem extends Item {
	private final float maxMana;

	public ChargeableItem(Item.Properties properties, float maxMana) {
		super(properties);
		this.maxMana = maxMana;
	}

	public float getMana(ItemStack stack) {
		return stack.m_41782_() ? stack.m_41783_().m_128457_("mana") : 0f;
	}

	public float getMaxMana() {
		return maxMana;
	}

	/** Adds mana to the stack, up to the maximum; holder is who carries it, may be null. */
	public void refundMana(ItemStack stack, float amount, @Nullable LivingEntity holder) {
		stack.m_41784_().m_128350_("mana", Math.min(getMana(stack) + amount, maxMana));
	}
}
