/*
 * Pairs a block position with a direction and turns the pair into a tag and back. save writes the
 * position under "pos" and the direction under "dir", and of reads those same two keys to rebuild
 * the pair, so the keys in both methods must stay in step.
 */
package com.lanrinor.api.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;

public class DirectionalPoint {
	private final BlockPos position;
	private final Direction direction;

	public DirectionalPoint(BlockPos position, Direction direction) {
		this.position = position;
		this.direction = direction;
	}

	public BlockPos getPosition() {
		return position;
	}

	public Direction getDirection() {
		return direction;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.m_128356_("pos", position.m_121878_());
		tag.m_128405_("dir", direction.m_122411_());
		return tag;
	}

	public static DirectionalPoint of(CompoundTag tag) {
		return new DirectionalPoint(BlockPos.m_122022_(tag.m_128454_("pos")), Direction.m_122376_(tag.m_128451_("dir")));
	}
}
