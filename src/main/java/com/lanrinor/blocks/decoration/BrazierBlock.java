/*
 * A non-occluding block that gives light level 15 in every state. Each placed block gets a
 * BrazierTile as its block entity.
 */
package com.lanrinor.blocks.decoration;

import com.lanrinor.blocks.tileentities.BrazierTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BrazierBlock extends Block implements EntityBlock {
	public BrazierBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(2f).m_60955_().m_60953_(s -> 15));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BrazierTile(pos, state);
	}
}
