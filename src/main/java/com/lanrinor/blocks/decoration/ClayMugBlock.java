/*
 * A small mug block that faces a horizontal direction and may hold liquid. Using it on the server
 * removes it and gives the player a mug, or mana tea when it is full. The item is dropped at the
 * player if the inventory has no room.
 */
package com.lanrinor.blocks.decoration;

import com.lanrinor.items.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClayMugBlock extends Block {
	public static final BooleanProperty HAS_LIQUID = BooleanProperty.m_61465_("has_liquid");
	/**
	 * Block.box works in sixteenths of a block. 5 to 11 across x and z and 0 to 7 up gives a 6 by
	 * 7 by 6 box centred on the block floor.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(5, 0, 5, 11, 7, 11);

	public ClayMugBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_());
		// New mugs start empty and facing north.
		this.m_49959_(this.m_49966_().m_61124_(HAS_LIQUID, false).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HAS_LIQUID, HorizontalDirectionalBlock.f_54117_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	// Picking the mug up gives back the mug, or the tea while it is full.
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!level.f_46443_) {
			// Removed without drops, so the only item comes from the lines below.
			level.m_7471_(pos, false);
			ItemStack mug = new ItemStack(state.m_61143_(HAS_LIQUID) ? ItemInit.MANA_TEA.get() : ItemInit.CLAY_MUG.get());
			// addItem returns false when the stack did not fit, and then the stack is dropped
			// instead.
			if (!player.m_36356_(mug))
				player.m_36176_(mug, false);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
