/*
 * Defines a crafting-table-like block whose only state is the PERMANENT flag, which starts as
 * false. Its behaviour properties come from the caller.
 */
package com.lanrinor.blocks.sorcery;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// PERMANENT marks a conjured spectral block that does not expire.
public class SpectralCraftingTableBlock extends Block {
	public static final BooleanProperty PERMANENT = BooleanProperty.m_61465_("permanent");

	public SpectralCraftingTableBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// New blocks start as not permanent. Code that conjures a lasting one must set the flag on
		// the state it places.
		this.m_49959_(this.m_49966_().m_61124_(PERMANENT, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(PERMANENT);
	}
}
