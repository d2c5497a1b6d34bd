/*
 * One check for items of an armor set: whether a wearer counts as wearing the set.
 */
package com.lanrinor.items.armor;

import net.minecraft.world.entity.LivingEntity;

public interface ISetItem {
	boolean isSetEquipped(LivingEntity wearer);
}
