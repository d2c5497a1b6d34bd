/*
 * Implements a two-block-tall forge. Placing it also sets BlockInit.EMPTY_FILLER_BLOCK above it,
 * and removing it clears that filler. Placement is refused when the space above cannot be
 * replaced. Right-clicking with a brimstone charm raises MATERIAL from 0 to 1 once, and uses up
 * one charm.
 */
package com.lanrinor.blocks.runeforging;

import com.lanrinor.blocks.BlockInit;
import com.lanrinor.items.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

// Two blocks high: the upper half is BlockInit.EMPTY_FILLER_BLOCK. MATERIAL 0 is the base forge, 1 the brimstone upgrade.
public class RuneforgeBlock extends Block {
	public static final IntegerProperty MATERIAL = IntegerProperty.m_61631_("material", 0, 1);

	public RuneforgeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(3f).m_60955_());
		this.m_49959_(this.m_49966_().m_61124_(MATERIAL, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(MATERIAL);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The position above is checked with the same placement context. Returning null refuses
		// the placement, so the filler set in m_6402_ never replaces a block that could not be
		// replaced.
		return context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60629_(context) ? this.m_49966_() : null;
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// This runs only after a successful placement, so it relies on m_5573_ having already
		// checked this spot.
		level.m_7731_(pos.m_7494_(), BlockInit.EMPTY_FILLER_BLOCK.get().m_49966_(), 3);
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		// The newState check skips the MATERIAL upgrade, which keeps this block in place, so the
		// filler survives it. The filler check keeps some other block placed above from being
		// removed.
		if (newState.m_60734_() != this && level.m_8055_(pos.m_7494_()).m_60734_() == BlockInit.EMPTY_FILLER_BLOCK.get())
			level.m_7471_(pos.m_7494_(), false);
		super.m_6810_(state, level, pos, newState, moving);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack held = player.m_21120_(hand);
		// Nothing happens once MATERIAL is 1, or without a charm in the hand. PASS lets other
		// handling of the click go on.
		if (state.m_61143_(MATERIAL) != 0 || held.m_41720_() != ItemInit.BRIMSTONE_CHARM.get())
			return InteractionResult.PASS;
		if (!level.f_46443_) {
			level.m_46597_(pos, state.m_61124_(MATERIAL, 1));
			// The charm is used up only when m_7500_ is false for the player.
			if (!player.m_7500_())
				held.m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
