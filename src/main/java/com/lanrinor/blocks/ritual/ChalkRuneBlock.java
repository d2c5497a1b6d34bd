/*
 * Defines a flat, waterloggable ritual rune that lies on the ground and keeps all its data in the
 * block state. That data is a rune index plus two boolean flags, with no block entity. The shape
 * is a fixed slab one sixteenth of a block high.
 */
package com.lanrinor.blocks.ritual;

import com.lanrinor.api.blocks.WaterloggableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChalkRuneBlock extends WaterloggableBlock {
	/**
	 * Sixteen values, 0 to 15, so a single block class can stand for sixteen different runes.
	 */
	public static final IntegerProperty RUNEINDEX = IntegerProperty.m_61631_("runeindex", 0, 15);
	public static final BooleanProperty METAL = BooleanProperty.m_61465_("metal");
	public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");
	/**
	 * In sixteenths of a block: it covers the whole 16 by 16 footprint and is 1 unit, or one
	 * pixel, tall.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1, 16);

	public ChalkRuneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(0.1f).m_60955_().m_60910_(), false);
		// The default is rune 0 with both flags cleared. Properties the parent adds keep the
		// parent's defaults.
		this.m_49959_(this.m_49966_().m_61124_(RUNEINDEX, 0).m_61124_(METAL, false).m_61124_(ACTIVATED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Calling the parent first keeps whatever properties WaterloggableBlock adds, which its
		// own logic relies on.
		super.m_7926_(builder);
		builder.m_61104_(RUNEINDEX, METAL, ACTIVATED);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// The same shape is returned for every state, so the rune index and flags never change the
		// outline.
		return SHAPE;
	}
}
