/*
 * Keeps a world-level interdiction zone in step with this pylon's power state and settings. Tick
 * compares the power-up counter before and after tick() to find the moment the pylon reaches full
 * power, when it registers the zone, and the moment it drops from full power, when it removes it.
 * Changes to bounds, faction-only mode or map-maker mode rebuild the zone from the current state.
 * The direction flag goes into each zone and selects the icon, and both tag paths carry it.
 */
package com.lanrinor.blocks.tileentities.pylon;

import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.capabilities.worlddata.InterdictionData;
import com.lanrinor.capabilities.worlddata.WorldMagicProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class InterdictionPylonTile extends PylonTileBase {
	
	private static final ResourceLocation icon_in = RLoc.create("textures/gui/pylon/interdiction_in.png");
	private static final ResourceLocation icon_out = RLoc.create("textures/gui/pylon/interdiction_out.png");
	/**
	 * Direction stored in each InterdictionData and used to pick the icon; setDirection returns
	 * this so it can be chained after construction.
	 */
	private boolean in = true;
	
	public InterdictionPylonTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState);
		this.color = new int[] {56, 6, 92};
	}
	
	public InterdictionPylonTile(BlockPos pPos, BlockState pBlockState) {
		this(TileEntityInit.INTERDICTION_PYLON.get(), pPos, pBlockState);
	}
	
	public InterdictionPylonTile setDirection(boolean in) {
		this.in = in;
		return this;
	}
	
	@Override
	public ResourceLocation getIcon() {
		return in ? icon_in : icon_out;
	}
	
	@Override
	public String getFactionCheckboxTooltip() {
		return "gui.mna.pylon.faction_included";
	}
	
	public static void Tick(Level level, BlockPos pos, BlockState state, InterdictionPylonTile tile) {
		if (!level.m_5776_()) {
			
			// The counter is captured before tick() so that both transitions, reaching full power
			// and leaving it, can be detected by comparing old and new values.
			final int prevTicks = tile.powerUpTicks;
					
			if (tile.tick()) {
				if (tile.powerUpTicks == tile.powerUpTicksRequired) {
					// Only the tick that first reaches full power registers the zone. Later ticks
					// at full power return early, so the removal check below never runs while
					// fully powered.
					if (prevTicks < tile.powerUpTicks) {
						tile.UpdateInterdiction(pos, tile.getBounds());
					}
					return;
				}
			}
			
			// Removal happens only on a drop from exactly full power. A pylon that is still
			// charging never had a zone registered, so it has nothing to remove.
			if (prevTicks == tile.powerUpTicksRequired && tile.powerUpTicks < tile.powerUpTicksRequired)
				tile.RemoveInterdiction(pos);
		} else {
			// On this branch only the pylon's own state advances; no zone is touched, matching the
			// early returns in UpdateInterdiction and RemoveInterdiction.
			tile.tick();
		}
	}
		
	@Override
	protected void onBoundsChanged() {
		// Re-registers the zone at this pylon's position so the stored data reflects the new
		// bounds.
		UpdateInterdiction(this.m_58899_(), this.getBounds());
	}
	
	@Override
	protected void onFactionOnlyChanged() {
		UpdateInterdiction(this.m_58899_(), this.getBounds());
	}
	
	@Override
	public void setMapMakerMode() {
		super.setMapMakerMode();
		UpdateInterdiction(this.m_58899_(), this.getBounds());
	}
	
	private void UpdateInterdiction(BlockPos tePos, AABB area) {
		if (this.f_58857_.m_5776_()) return;
		
		f_58857_.getCapability(WorldMagicProvider.MAGIC).ifPresent(magic -> {
			// The zone is keyed by the pylon position, the same key RemoveInterdiction passes to
			// removeInterdictionZone.
			magic.addInterdictionZone(tePos, new InterdictionData(this.getOwnershipData(), area, in, this.isFactionOnly()));
		});
	}
	
	public void RemoveInterdiction(BlockPos tePos) {
		if (this.f_58857_.m_5776_()) return;
		
		f_58857_.getCapability(WorldMagicProvider.MAGIC).ifPresent(magic -> {
			magic.removeInterdictionZone(tePos);
		});
	}
	
	@Override
	public CompoundTag m_5995_() {
		CompoundTag base = super.m_5995_();
		base.m_128379_("in", this.in);
		return base;
	}
	
	@Override
	public void handleUpdateTag(CompoundTag tag) {
		super.handleUpdateTag(tag);
		this.in = tag.m_128471_("in");
	}

	@Override
	public void m_183515_(CompoundTag pTag) {
		super.m_183515_(pTag);
		pTag.m_128379_("in", in);
	}
	
	@Override
	public void m_142466_(CompoundTag pTag) {
		super.m_142466_(pTag);
		this.in = pTag.m_128471_("in");
	}
	
}
