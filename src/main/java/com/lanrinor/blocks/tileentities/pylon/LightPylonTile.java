/*
 * Keeps dark air around a fully powered pylon lit with invisible light blocks. Each active tick
 * first refreshes up to 100 previously placed lights, resetting their age and re-arming their
 * scheduled tick, or forgets them if they are gone. It then scans nearby blocks, adopting existing
 * invisible lights and placing new ones in air whose block light is below a configured threshold.
 * Known positions live in a set, which rejects duplicates, and a parallel list, which allows
 * round-robin indexing. They are saved as a long array plus the current index.
 */
package com.lanrinor.blocks.tileentities.pylon;

import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.config.GeneralConfigValues;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.ticks.TickPriority;

public class LightPylonTile extends PylonTileBase {

	private static final ResourceLocation icon = RLoc.create("textures/gui/pylon/light.png");
	private static final int MAX_LIGHTS_UPDATED_PER_TICK = 100;
	/**
	 * The set and the list must hold the same positions: add to the list only when the set add
	 * succeeds, and remove from both together.
	 */
	private HashSet<Long> knownLightPositions = new HashSet<>();
	private ArrayList<Long> knownLightPositions_traversable = new ArrayList<>();
	/**
	 * Where the next refresh pass resumes in the list, so large light counts are spread over
	 * several ticks.
	 */
	private int lastKnownUpdateIndex = 0;

	public LightPylonTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState);
	}
	
	public LightPylonTile(BlockPos pPos, BlockState pBlockState) {
		this(TileEntityInit.LIGHT_PYLON.get(), pPos, pBlockState);
	}
	
	@Override
	public ResourceLocation getIcon() {
		return icon;
	}
	
	public static void Tick(Level level, BlockPos pos, BlockState state, LightPylonTile tile) {
		if (tile.tick()) {
			if (tile.powerUpTicks == tile.powerUpTicksRequired) {
				// Refreshing runs before the scan, so lights found this tick are first refreshed
				// on a later tick.
				tile.update_known_lights();
				tile.forAllBlocks(MAX_LIGHTS_UPDATED_PER_TICK, (cPos, cState) -> {
					if (cState.m_60734_() == BlockInit.INVISIBLE_LIGHT_BLOCK.get()) {
						long lPos = cPos.m_121878_();
						if (tile.knownLightPositions.add(lPos)) {
							tile.knownLightPositions_traversable.add(lPos);
						}
					} else if (cState.m_60795_()) {
						long lPos = cPos.m_121878_();
						int light = level.m_45517_(LightLayer.BLOCK, cPos);
						// Only air below the threshold gets a light, so already bright spaces are
						// left as air.
						if (light < GeneralConfigValues.LightPylonBrightnessThreshold) {
							//Set the air block to invisible light, whose age drops every 2 minutes until it goes out
							level.m_7731_(cPos, BlockInit.INVISIBLE_LIGHT_BLOCK.get().m_49966_(), 23);
							level.m_186464_(cPos, BlockInit.INVISIBLE_LIGHT_BLOCK.get(), 2400, TickPriority.EXTREMELY_LOW);
							if (tile.knownLightPositions.add(lPos)) {
								tile.knownLightPositions_traversable.add(lPos);
							}
						}
					}
				});
			}
		}
	}
	
	private void update_known_lights() {
		for (int i = 0; i < MAX_LIGHTS_UPDATED_PER_TICK; i++) {
			// With 250 known lights, successive calls cover indices 0 to 99, then 100 to 199, then
			// 200 to 249. The third call resets the index to 0 when it runs out, and the fourth
			// starts over.
			if (this.lastKnownUpdateIndex >= this.knownLightPositions_traversable.size()) {
				this.lastKnownUpdateIndex = 0;
				break;
			}
			
			final long uPosL = this.knownLightPositions_traversable.get(lastKnownUpdateIndex++);
			final BlockPos uPos = BlockPos.m_122022_(uPosL);

			// Is the light in a loaded chunk?
			if (this.f_58857_.m_46749_(uPos)) {
				final BlockState uState = f_58857_.m_8055_(uPos);
				
				// Is it invisible light block?
				if (uState.m_60734_() != BlockInit.INVISIBLE_LIGHT_BLOCK.get()) {
					// The list may hold the position more than once, so the loop keeps removing
					// until no copy is left.
					this.knownLightPositions.remove(uPosL);
					while (this.knownLightPositions_traversable.remove(Long.valueOf(uPosL)));
					
				// If so, refresh the TTL and delay.
				} else {
					// Set the age property to 4.
					this.f_58857_.m_46597_(uPos, uState.m_61124_(BlockStateProperties.f_61413_, 4));
					
					// Replenish the tick timer.
					if (!this.f_58857_.m_183326_().m_183582_(uPos, BlockInit.INVISIBLE_LIGHT_BLOCK.get()))
						this.f_58857_.m_186464_(uPos, BlockInit.INVISIBLE_LIGHT_BLOCK.get(), 1200, TickPriority.EXTREMELY_LOW);
				}
				
			}
		}
	}

	@Override
	public void m_183515_(CompoundTag pTag) {
		super.m_183515_(pTag);
		// Only the set is written; loading rebuilds both collections from this one array, so their
		// order comes from the set.
		pTag.m_128388_("positions", knownLightPositions.stream().mapToLong(Number::longValue).toArray());
		pTag.m_128405_("idx", lastKnownUpdateIndex);
	}
	
	@Override
	public void m_142466_(CompoundTag pTag) {
		super.m_142466_(pTag);
		
		if (pTag.m_128441_("positions")) {
			// Both collections are cleared before refilling, so positions from earlier state do
			// not linger after a load.
			this.knownLightPositions.clear();
			this.knownLightPositions_traversable.clear();
			long[] positions = pTag.m_128467_("positions");
			for (long p : positions) {
				this.knownLightPositions.add(p);
				this.knownLightPositions_traversable.add(p);
			}
		}
		
		// A restored index past the end of the list is harmless, because update_known_lights
		// resets it to 0 on its first check.
		if (pTag.m_128441_("idx"))
			this.lastKnownUpdateIndex = pTag.m_128451_("idx");
	}
	
}
