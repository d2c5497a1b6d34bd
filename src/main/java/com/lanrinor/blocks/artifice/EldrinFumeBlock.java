/*
 * A block with a block entity and a lit flag that a right-click toggles on the server. It glows at
 * light level 12 while lit and gives no light otherwise.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.blocks.tileentities.wizard_lab.EldrinFumeTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

public class EldrinFumeBlock extends Block implements EntityBlock {
	public EldrinFumeBlock() {
		// Light is read from each state, so toggling the flag changes the glow with no extra
		// update.
		super(BlockBehaviour.Properties.m_284310_().m_60978_(2f).m_60955_().m_60953_(s -> s.m_61143_(BlockStateProperties.f_61443_) ? 12 : 0));
		// Every new block starts unlit. The property is registered in the builder method below,
		// which the superclass constructor has already run by this line.
		this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61443_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BlockStateProperties.f_61443_);
	}

	// Right-clicking lights the fume, or puts it out again.
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Only the server changes the block, and the update then reaches clients.
		if (!level.f_46443_)
			level.m_46597_(pos, state.m_61124_(BlockStateProperties.f_61443_, !state.m_61143_(BlockStateProperties.f_61443_)));
		// Returns success on the client and consume on the server.
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new EldrinFumeTile(pos, state);
	}
}
