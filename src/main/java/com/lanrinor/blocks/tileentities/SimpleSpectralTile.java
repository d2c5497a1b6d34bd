/*
 * Counts ticks on the server in age and removes its own block once that count reaches LIFETIME.
 * The count is saved and loaded under "age", so a reload continues the countdown instead of
 * restarting it.
 */
package com.lanrinor.blocks.tileentities;

import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// A conjured spectral block that is not permanent vanishes after a minute.
public class SimpleSpectralTile extends BlockEntity {
	/**
	 * In game ticks: at 20 ticks per second, 1200 ticks is 60 seconds.
	 */
	private static final int LIFETIME = 1200;
	private int age;

	public SimpleSpectralTile(BlockPos pos, BlockState state) {
		super(TileEntityInit.SIMPLE_SPECTRAL_TILE.get(), pos, state);
	}

	public static void ServerTick(Level level, BlockPos pos, BlockState state, SimpleSpectralTile tile) {
		// Pre-increment means the first tick gives age 1, so the block goes on the 1200th tick
		// after it was created or after the saved count.
		if (++tile.age >= LIFETIME)
			level.m_7471_(pos, false);
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		// The key must match the one read in m_142466_.
		tag.m_128405_("age", this.age);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		this.age = tag.m_128451_("age");
	}
}
