/*
 * A light-level-10 block bound to one affinity. Its block entity gets a ticker and records the
 * player who placed it.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.blocks.tileentities.EldrinMatrixTile;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EldrinMatrixBlock extends Block implements EntityBlock {
	/**
	 * Fixed at construction. BlockInit registers one block per affinity, so the affinity is known
	 * from the block itself.
	 */
	private final Affinity affinity;

	public EldrinMatrixBlock(Affinity affinity) {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(3f).m_60955_().m_60953_(s -> 10));
		this.affinity = affinity;
	}

	public Affinity getGeneratingAffinity() {
		return this.affinity;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new EldrinMatrixTile(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Returns a ticker only for the matrix's registered block entity type, and null for any
		// other type. The cast relies on that type producing an EldrinMatrixTile. There is no side
		// check here, so both client and server levels tick it.
		return type == TileEntityInit.ELDRIN_MATRIX.get() ? (lvl, pos, st, be) -> EldrinMatrixTile.Tick(lvl, pos, st, (EldrinMatrixTile) be) : null;
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Skipped when the placer is not a player or when no matrix tile exists at the position.
		if (placer instanceof Player player && level.m_7702_(pos) instanceof EldrinMatrixTile tile)
			tile.setPlacedBy(player);
	}
}
