/*
 * Holds a food property constant, built once through FoodProperties.Builder and shared by
 * reference.
 */
package com.lanrinor.items.food;

import net.minecraft.world.food.FoodProperties;

public class Foods {
	public static final FoodProperties MANA_COFFEE = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38765_().m_38767_();
}
