package com.lanrinor.api.items;

import javax.annotation.Nullable;

import org.joml.Vector3f;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/**
 * An item that marks an area.
 */
public interface IAreaItem<T> {
	void setArea(ItemStack stack, BlockPos center, int radius);

	void setArea(ItemStack stack, BlockPos cornerA, BlockPos cornerB);

	void setArea(ItemStack stack, AABB area);

	@Nullable
	AABB getBounds(ItemStack stack);

	void copyAreaFrom(ItemStack source, ItemStack destination);

	/** Grows (or shrinks) the area by the amount along each axis. */
	void adjust(ItemStack stack, Vector3f amount, boolean grow);
}
