package com.lanrinor.api.items;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * An item that marks a block position (a marking rune).
 */
public interface IPositionalItem<T> {
	@Nullable
	BlockPos getLocation(ItemStack stack);

	@Nullable
	Block getMarkedBlock(ItemStack stack);
}
