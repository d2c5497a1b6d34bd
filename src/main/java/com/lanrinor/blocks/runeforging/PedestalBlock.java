/*
 * Implements a one-item pedestal. On a right-click the block moves a single item between the
 * player's hand and slot 0 of its PedestalTile. Removing an item takes priority over placing one,
 * so one click never does both.
 */
package com.lanrinor.blocks.runeforging;

import com.lanrinor.blocks.tileentities.PedestalTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PedestalBlock extends Block implements EntityBlock {
	public PedestalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(2f).m_60955_());
	}

	// Right-click puts one held item on the pedestal, or takes back the one lying there.
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Nothing changes unless level.f_46443_ is false and the block entity here really is a
		// PedestalTile. Otherwise the click only produces the result below.
		if (!level.f_46443_ && level.m_7702_(pos) instanceof PedestalTile tile) {
			ItemStack onPedestal = tile.m_8020_(0);
			ItemStack held = player.m_21120_(hand);
			// The slot is emptied before the player gets the stack, so the tile never keeps a
			// stack that has been handed out.
			if (!onPedestal.m_41619_()) {
				tile.m_6836_(0, ItemStack.f_41583_);
				// When m_36356_ returns false, the stack is passed to m_36176_ instead.
				if (!player.m_36356_(onPedestal))
					player.m_36176_(onPedestal, false);
			} else if (!held.m_41619_()) {
				// m_41620_(1) takes one item off the held stack, so a held stack of 5 leaves 4 in
				// the hand and 1 on the pedestal.
				tile.m_6836_(0, held.m_41620_(1));
			}
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new PedestalTile(pos, state);
	}
}
