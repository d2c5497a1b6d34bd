/*
 * Defines a dyed variant of the runic glass block, with the same chained Properties as
 * RunicGlassBlock, passed to StainedGlassBlock along with the dye color.
 */
package com.lanrinor.blocks.decoration;

import com.lanrinor.api.blocks.interfaces.ITranslucentBlock;
import com.lanrinor.blocks.BlockInit;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class StainedRunicGlassBlock extends StainedGlassBlock implements ITranslucentBlock {

	/**
	 * Each DyeColor needs its own instance; the color goes straight to the parent constructor and
	 * is not kept in a field here.
	 */
	public StainedRunicGlassBlock(DyeColor pDyeColor) {
		super(pDyeColor, BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.HAT)
				.m_60978_(0.3F)
				.m_60918_(SoundType.f_56744_)
				.m_60955_()
				.m_60922_((blockState, level, pos, entityType) -> {
					return false;
				})
				.m_60924_(BlockInit.NEVER)
				.m_60960_(BlockInit.NEVER)
				.m_60971_(BlockInit.NEVER)
				.m_60953_(state -> {
					return 15;
				}));}
}
