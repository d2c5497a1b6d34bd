/*
 * A plain non-occluding block. It gets a FumePrismTile block entity, and its appearance comes from
 * that entity's renderer rather than from a block model.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.blocks.tileentities.wizard_lab.FumePrismTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FumePrismBlock extends Block implements EntityBlock {
	public FumePrismBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(2f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FumePrismTile(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}
}
