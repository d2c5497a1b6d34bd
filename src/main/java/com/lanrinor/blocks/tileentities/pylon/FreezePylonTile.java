/*
 * Converts blocks around a fully powered pylon into frozen forms. The static Tick is the entry
 * point: once tick() reports activity and the power-up counter has reached its required value,
 * forAllBlocks visits blocks around the pylon. For each fluid block matching Blocks.f_49990_, the
 * code places Blocks.f_50126_ when the m_76170_ check on its fluid state passes. Otherwise it
 * places a snow layer whose depth comes from the fluid amount.
 */
package com.lanrinor.blocks.tileentities.pylon;

import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class FreezePylonTile extends PylonTileBase {

	private static final ResourceLocation icon = RLoc.create("textures/gui/pylon/freeze.png");
	
	public FreezePylonTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState);
	}
	
	public FreezePylonTile(BlockPos pPos, BlockState pBlockState) {
		super(TileEntityInit.FREEZE_PYLON.get(), pPos, pBlockState);
	}
	
	public ResourceLocation getIcon() {
		return icon;
	}
	
	public static void Tick(Level level, BlockPos pos, BlockState state, FreezePylonTile tile) {
		if (tile.tick()) {
			// Blocks are converted only on ticks where powerUpTicks equals powerUpTicksRequired;
			// while charging, tick() still runs but nothing changes.
			if (tile.powerUpTicks == tile.powerUpTicksRequired) {
				tile.forAllBlocks(20, (cPos, cState) -> {
					if (cState.m_60713_(Blocks.f_49990_)) {
						FluidState flState = level.m_6425_(cPos);
						if (flState != null) {
							if (flState.m_76170_())
								level.m_7731_(cPos, Blocks.f_50126_.m_49966_(), 3);
							else {
								int amt = flState.m_76186_();
								// The fluid amount is clamped to the 1 to 8 range of the snow
								// layer property: an amount of 0 gives one layer, and 12 gives
								// eight.
								BlockState snowState = Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, Math.min(Math.max(amt, 1), 8));
								// The snow is placed only when snowState.m_60710_ passes here;
								// otherwise the fluid is left as it is.
								if (snowState.m_60710_(level, cPos))
									level.m_7731_(cPos, snowState, 3);
							}
						}
					}
				});
			}
		}
	}
}
