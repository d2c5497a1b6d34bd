/*
 * Provides mana support around a fully powered pylon on staggered schedules based on
 * level.m_46467_(). Every 80, it refreshes a mana regeneration effect on nearby players, tops up
 * constructs that store mana and rescans for pedestals. Every 5, it charges the item on one random
 * known pedestal. Every 100, it charges permanent spell runes. The pedestal list, filled by the
 * scan and pruned by charging, is the only state shared across these calls. Power use and an
 * active-and-powered check are also exposed for outside callers.
 */
package com.lanrinor.blocks.tileentities.pylon;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.items.ChargeableItem;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.runeforging.PedestalBlock;
import com.lanrinor.blocks.tileentities.PedestalTile;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.network.ServerMessageDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ManaPylonTile extends PylonTileBase {

	private static final ResourceLocation icon = RLoc.create("textures/gui/pylon/mana.png");
	/**
	 * Pedestal positions packed as longs; duplicates are kept out by the contains check in
	 * scanForPedestals.
	 */
	private ArrayList<Long> knownPedestalLocations = new ArrayList<>();
	
	public ManaPylonTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState);
	}
	
	public ManaPylonTile(BlockPos pPos, BlockState pBlockState) {
		this(TileEntityInit.MANA_PYLON.get(), pPos, pBlockState);
	}
	
	@Override
	protected HashMap<Affinity, Float> getPowerConsumption() {
		return this.getBlock().getPowerConsumption();
	}

	@Override
	public ResourceLocation getIcon() {
		return icon;
	}

	public static void Tick(Level level, BlockPos pos, BlockState state, ManaPylonTile tile) {
		if (tile.tick()) {
			if (tile.powerUpTicks == tile.powerUpTicksRequired) {
				// The effect, construct and pedestal work happen together every 80, so new
				// pedestals become chargeable only after the next scan.
				if (level.m_46467_() % 80 == 0) {
					tile.addEffectsToPlayers();
					tile.rechargeConstructs();
					tile.scanForPedestals();
				}
				if (level.m_46467_() % 5 == 0) {
					tile.chargeItems();
				}
				if (level.m_46467_() % 100 == 0) {
					tile.chargeSigils();
				}
			}
		}
	}
	
	private void addEffectsToPlayers() {
		forAllPlayers(false, p -> {
			// The effect is given a duration of 100 and an amplifier of 4. Because that duration
			// is longer than the 80 step between refreshes, the effect does not lapse between
			// refreshes.
			p.m_7292_(new MobEffectInstance(EffectInit.MANA_REGEN.get(), 100, 4, true, false, true));
		});
	}
	
	private void rechargeConstructs() {
		Vec3 myPos = Vec3.m_82512_(this.m_58899_());
		
		forAllEntities(Construct.class, false, construct -> {
			if (construct.getManaPct() != 1.0f) {
				//Max 4*50 = 200 mana when under 4 blocks away.  Falls off every 4 blocks.
				if (construct.getConstructData().isCapabilityEnabled(ConstructCapability.STORE_MANA)) {
					double dist = myPos.m_82554_(construct.m_20182_());
					// Mana restored falls by 50 for every 4 blocks of distance. At 2 blocks,
					// floor(0.5) is 0, which gives 4 × 50 = 200. At 6 blocks, floor(1.5) is 1,
					// which gives 3 × 50 = 150.
					int magnitudeByDist = 4 - (int) Math.floor(dist / 4d);
					final float manaRestored = magnitudeByDist * 50f;
					
					construct.adjustMana(manaRestored);
					ServerMessageDispatcher.sendParticleSpawn(
							this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 2, this.f_58858_.m_123343_() + 0.5, 
							construct.m_20185_(), construct.m_20186_() + 0.8, construct.m_20189_(), 
							0, 32.0f, this.f_58857_.m_46472_(), ParticleInit.LIGHTNING_BOLT.get());
					// This return ends the lambda for this construct only; forAllEntities still
					// visits the others.
					return;
				}
			}
		});
	}
	
	private void chargeItems() {
		if (this.knownPedestalLocations.size() == 0)
			return;
		
		// A random index spreads charging across all known pedestals instead of filling them in
		// order.
		int i = (int) Math.floor(Math.random() * this.knownPedestalLocations.size());
		BlockPos curPos = BlockPos.m_122022_(this.knownPedestalLocations.get(i));
		
		// Out of loaded chunks.
		if (!this.m_58904_().m_46749_(curPos)) return;
		
		BlockState state = this.m_58904_().m_8055_(curPos);
		if (state.m_60734_() instanceof PedestalBlock) {
			BlockEntity te = this.f_58857_.m_7702_(curPos);
			if (te instanceof PedestalTile) {
				PedestalTile pedestal = (PedestalTile)te;
				ItemStack stack = pedestal.m_8020_(0);
				if (stack.m_41720_() instanceof ChargeableItem) {
					ChargeableItem item = (ChargeableItem)stack.m_41720_(); 
					if (item.getMana(stack) < item.getMaxMana()) {
						item.refundMana(pedestal.m_8020_(0), 50f, null);
						
						ServerMessageDispatcher.sendParticleSpawn(
								this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 2, this.f_58858_.m_123343_() + 0.5, 
								curPos.m_123341_() + 0.5, curPos.m_123342_() + 0.9, curPos.m_123343_() + 0.5, 
								0, 32.0f, this.f_58857_.m_46472_(), ParticleInit.LIGHTNING_BOLT.get());
					}
				}
			}
		} else {
			// A position whose block is no longer a pedestal is dropped, so the list shrinks as
			// pedestals are removed. An unloaded position is kept for later.
			this.knownPedestalLocations.remove(i--);
		}
	}
	
	private void chargeSigils() {
		forAllEntities(EntityInit.SPELL_RUNE.get(), false, e -> {
			if (e.isPermanent())
				e.addCharge();
		});
	}
	
	private void scanForPedestals() {
		// The scan covers a 17 × 17 × 17 cube, which is 4913 positions, so it runs on the slower
		// 80 schedule.
		int SCAN_RADIUS = 8;
		
		//TODO find a faster way to scan.
		for (int i = -SCAN_RADIUS; i <= SCAN_RADIUS; i++) {
			for (int j = -SCAN_RADIUS; j <= SCAN_RADIUS; j++) {
				for (int k = -SCAN_RADIUS; k <= SCAN_RADIUS; k++) {
					BlockPos curPos = this.f_58858_.m_7918_(i, j, k);
					
					//Out of loaded chunks.
					if (!this.m_58904_().m_46749_(curPos)) continue;
					BlockState state = this.m_58904_().m_8055_(curPos);
					if (state.m_60734_() instanceof PedestalBlock) {
						final long posLong = curPos.m_121878_();
						// contains walks the whole list, so scan cost grows with the number of
						// known pedestals.
						if (!knownPedestalLocations.contains(posLong)) {
							knownPedestalLocations.add(posLong);
						}
					}
				}
			}
		}
	}
	
	/**
	 * True only when the pylon is active and its power-up counter has reached exactly the required
	 * value.
	 */
	public boolean isActiveAndPoweredUp() {
		if (this.active && this.powerUpTicks == this.powerUpTicksRequired)
			return true;
		
		return false;
	}
	
	public float consumePower(float amount) {
		// Draws the given amount as arcane power under this pylon's ownership, using a Vec3 built
		// from the pylon position as the source point.
		return this.consume(this.getOwnershipData(), this.f_58857_, this.f_58858_, Vec3.m_82512_(this.f_58858_), Affinity.ARCANE, amount);
	}
}
