/*
 * Base block entity for a pylon that draws affinity power each tick through IEldrinConsumerTile
 * and, while every cost is met, counts up towards powerUpTicksRequired and becomes active. Its
 * working area comes from two IPositionalItem runes in the two inventory slots or, when those are
 * absent or invalid, from a box inflated by radius around the pylon. getBounds caches that area
 * and derives powerMultiplier, which scales every consumption cost. Subclasses walk the area with
 * forAllPlayers, forAllEntities and the resumable forAllBlocks, optionally limited to line of
 * sight and to the owner's faction. State reaches clients through the update packet and update
 * tag, and is stored through m_183515_ and m_142466_, each path with its own set of keys.
 */
package com.lanrinor.api.blocks.tile.pylon;

import com.lanrinor.api.ManaAndArtificeMod;
import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.PlayerOwnershipRecord;
import com.lanrinor.api.blocks.PylonBlock;
import com.lanrinor.api.blocks.tile.IEldrinConsumerTile;
import com.lanrinor.api.blocks.tile.IPowerRequestStatus;
import com.lanrinor.api.blocks.tile.PowerStatus;
import com.lanrinor.api.blocks.tile.TileEntityWithInventory;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.entities.IFactionEnemy;
import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.gui.ContainerPylon;
import com.lanrinor.api.items.IPositionalItem;
import com.lanrinor.tools.math.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Abstract pylon block entity: subclasses supply getIcon and usually call tick() and the forAll
 * helpers, reacting to onBoundsChanged and onFactionOnlyChanged.
 */
@SuppressWarnings("deprecation")
public abstract class PylonTileBase extends TileEntityWithInventory implements IEldrinConsumerTile, IPowerRequestStatus, MenuProvider {

	/**
	 * Maps each character accepted by setRuneword to an integer rune index; characters missing
	 * from this table become -1 there.
	 */
	public static final HashMap<Character, Integer> lookup;
	public static final int DEFAULT_MAX_BLOCKS_VISITED_PER_TICK = 50;
	public static final int DEFAULT_INVENTORY_SIZE = 2;
	/**
	 * Upper clamp used by setRadius; rune-defined bounds have their own side limit of 128 in
	 * getBoundsFromRunes.
	 */
	public static final int MAX_RADIUS = 128;
	public static final int MIN_RADIUS = 1;

	/**
	 * Number of fully powered tick() calls needed to go from zero to full; getPowerupPct divides
	 * by it.
	 */
	protected final int powerUpTicksRequired = 60;

	/**
	 * Cached area, null until getBounds computes it; it is never saved, so the first getBounds
	 * call after loading recomputes it and powerMultiplier.
	 */
	private AABB currentAffectedArea;
	private PlayerOwnershipRecord owner;
	/**
	 * Cursor for forAllBlocks; null means the next scan starts at the minimum corner of the area.
	 */
	private BlockPos lastSearchPos;
	/**
	 * Power gathered so far per affinity, compared in tick() against the scaled cost; keys are
	 * filled for Affinity.CoreSix() in the constructor.
	 */
	private HashMap<Affinity, Float> consumptionAccumulation;
	private HashMap<Affinity, PowerStatus> consumptionStatus;
	private int[] runeword = new int[0];
	/**
	 * -1 marks it as not yet measured, which makes the client tick measure it immediately.
	 */
	private int clearHeightAbove = -1;
	private boolean factionOnly = false;

	protected int powerUpTicks = 0;
	protected float powerMultiplier = 1f;
	protected boolean active = false;
	protected boolean isRedstonePowered;
	protected int radius = 32;
	protected int[] color;
	protected boolean mapMakerMode = false;
	@Nullable
	protected String errorMessage = null;

	static {
		//Character indices.
		lookup = new HashMap<>();
		lookup.put(' ', -1);
		lookup.put('a', 0);
		lookup.put('b', 1);
		lookup.put('c', 2);
		lookup.put('d', 17);
		lookup.put('e', 4);
		lookup.put('f', 5);
		lookup.put('g', 6);
		lookup.put('h', 7);
		lookup.put('i', 8);
		lookup.put('j', 22);
		lookup.put('k', 10);
		lookup.put('l', 11);
		lookup.put('m', 12);
		lookup.put('n', 28);
		lookup.put('o', 14);
		lookup.put('p', 15);
		lookup.put('q', 31);
		lookup.put('r', 3);
		lookup.put('s', 18);
		lookup.put('t', 9);
		lookup.put('u', 30);
		lookup.put('v', 3);
		lookup.put('w', 19);
		lookup.put('x', 13);
		lookup.put('y', 24);
		lookup.put('z', 29);
	}

	public PylonTileBase(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState, DEFAULT_INVENTORY_SIZE);

		// Both maps start with every core affinity at zero and NOT_REQUESTING, so tick() can unbox
		// consumptionAccumulation.get without a null check for those keys.
		consumptionAccumulation = new HashMap<>();
		consumptionStatus = new HashMap<>();
		for (Affinity aff : Affinity.CoreSix()) {
			consumptionAccumulation.put(aff, 0f);
			consumptionStatus.put(aff, PowerStatus.NOT_REQUESTING);
		}

		// Starts with a record built from no player; setOwner or loading replaces it.
		owner = PlayerOwnershipRecord.of((Player) null);
	}

	public AABB getBounds() {
		// Returns the cached area; the rest only runs after recalculateBounds or on the first
		// call.
		if (currentAffectedArea != null)
			return currentAffectedArea;

		// A new area invalidates any half-finished forAllBlocks scan.
		lastSearchPos = null;
		AABB runeBounds = this.getBoundsFromRunes();
		if (runeBounds == null) {
			// No valid rune pair, so the area is the pylon's own block inflated by radius on every
			// side.
			currentAffectedArea = new AABB(this.m_58899_()).m_82400_(radius);
		} else
			currentAffectedArea = runeBounds;
		//Use half the average side length of the area to calculate a multiplier.
		double avgSize = currentAffectedArea.m_82309_() / 2d;
		//divide this by 16 to get the floor integer count of 16-block cubes in this area.
		int factor = (int) Math.floor(avgSize / 16d);
		//Set power multiplier to 1/2 this factor, with a minimum of 0.5x.
		powerMultiplier = Math.max(0.5f * factor, 0.5f);

		// The subclass hook and the sync run only on a recompute, not when the cached area is
		// returned.
		this.onBoundsChanged();
		syncAndSave();

		return currentAffectedArea;
	}

	public int getClearHeightAbove() {
		return clearHeightAbove;
	}

	public @Nullable int[] getColor() {
		return this.color;
	}

	public @Nullable String getErrorMessage() {
		return this.errorMessage;
	}

	public final int[] getRuneword() {
		return runeword;
	}

	protected final PlayerOwnershipRecord getOwnershipData() {
		return owner;
	}

	protected PylonBlock getBlock() {
		return (PylonBlock) this.m_58900_().m_60734_();
	}

	protected HashMap<Affinity, Float> getPowerConsumption() {
		// Copies the block's base costs into a new map multiplied by powerMultiplier, e.g. a base
		// of 0.2 with multiplier 1.5 gives 0.3, leaving the block's map unchanged.
		HashMap<Affinity, Float> basePowerConsumption = this.getBlock().getPowerConsumption();
		HashMap<Affinity, Float> multipliedPowerConsumption = new HashMap<>();

		for (Map.Entry<Affinity, Float> entry : basePowerConsumption.entrySet()) {
			multipliedPowerConsumption.put(entry.getKey(), entry.getValue() * powerMultiplier);
		}

		return multipliedPowerConsumption;
	}

	public float getPowerRequestRate(Affinity aff) {
		// Same scaled cost that tick() requests per call, times 20; e.g. base 0.1 with multiplier
		// 1.5 gives 3.0, and an affinity the block does not use gives 0.
		return getBlock().getPowerConsumption().getOrDefault(aff, 0f) * powerMultiplier * 20f;
	}

	public float getPowerMultiplier() {
		return this.powerMultiplier;
	}

	public int getRadius() {
		return this.radius;
	}

	@Nullable
	private AABB getBoundsFromRunes() {
		// Cleared on every call, so callers such as isRadiusUsed also refresh the message shown in
		// the GUI.
		errorMessage = null;

		// Both slots must hold positional items; with only one, the method returns null and no
		// error is set.
		if (this.m_8020_(0).m_41720_() instanceof IPositionalItem
				&& this.m_8020_(1).m_41720_() instanceof IPositionalItem) {
			IPositionalItem firstRune = (IPositionalItem) this.m_8020_(0).m_41720_();
			IPositionalItem secondRune = (IPositionalItem) this.m_8020_(1).m_41720_();

			BlockPos firstPos = firstRune.getLocation(this.m_8020_(0));
			BlockPos secondPos = secondRune.getLocation(this.m_8020_(1));
			// An unset location on either rune falls back to radius mode without any error
			// message.
			if (firstPos == null || secondPos == null)
				return null;

			AABB runeBounds = MathUtils.createInclusiveBB(firstPos, secondPos);

			// The pylon's block centre must lie inside the rune box, otherwise the radius box is
			// used and the GUI key explains why.
			if (!runeBounds.m_82390_(Vec3.m_82512_(this.m_58899_())))
				errorMessage = "gui.mna.pylon.not_in_bounds";
			else if (runeBounds.m_82362_() < 1d || runeBounds.m_82376_() < 1d || runeBounds.m_82385_() < 1d) {
				errorMessage = "gui.mna.pylon.bounds_too_small";
			} else if (runeBounds.m_82362_() > 128 || runeBounds.m_82376_() > 128 || runeBounds.m_82385_() > 128) {
				errorMessage = "gui.mna.pylon.bounds_too_large";
			} else
				return runeBounds;
		}

		return null;
	}

	public boolean isRadiusUsed() {
		// True when the runes give no valid box; note this re-runs the rune check and resets
		// errorMessage as a side effect.
		return getBoundsFromRunes() == null;
	}

	public float getPowerupPct(float partialTick) {
		// Ranges from 0 to 1, e.g. 30 of 60 ticks gives 0.5.
		return (float) powerUpTicks / (float) this.powerUpTicksRequired;
	}

	public final boolean isRedstonePowered() {
		return this.isRedstonePowered;
	}

	public final boolean isFactionOnly() {
		return this.factionOnly;
	}

	public abstract ResourceLocation getIcon();

	public String getFactionCheckboxTooltip() {
		return "gui.mna.pylon.faction_only";
	}

	@Override
	public AABB getRenderBoundingBox() {
		// Extends the render box upward by the measured clear height; before the first measurement
		// that value is -1.
		return new AABB(this.m_58899_()).m_82363_(0d, this.clearHeightAbove, 0d);
	}

	/**
	 * Returns the state of all Affinity consumption requirements of the pylon.
	 */
	public HashMap<Affinity, PowerStatus> powerRequirementStatus() {
		// Returns the live map, so changes by a caller affect the pylon's own state.
		return this.consumptionStatus;
	}

	public void setOwner(Player owner) {
		this.owner = PlayerOwnershipRecord.of(owner);
	}

	public final void setRuneword(String runeword) {
		// Lower-cased first, so 'A' and 'a' map to the same rune.
		runeword = runeword.toLowerCase();
		List<Integer> runes = new ArrayList<Integer>();
		// Every character produces exactly one entry, e.g. "ab?" becomes [0, 1, -1] because '?' is
		// not in lookup.
		for (int i = 0; i < runeword.length(); i++) {
			Integer val = lookup.get(runeword.charAt(i));
			if (val != null)
				runes.add(val);
			else
				runes.add(-1);
		}

		int count = 0;
		this.runeword = new int[runes.size()];
		for (int i : runes)
			this.runeword[count++] = i;
	}

	public void setColor(int[] color) {
		// Setting the same RGB values again clears the colour to null, so a repeated choice works
		// as a toggle.
		if (color != null && this.color != null && color[0] == this.color[0] && color[1] == this.color[1] && color[2] == this.color[2])
			this.color = null;
		else
			this.color = color;
		syncAndSave();
	}

	public void setRadius(int radius) {
		// Clamped to MIN_RADIUS..MAX_RADIUS, e.g. 200 becomes 128 and 0 becomes 1; an unchanged
		// value does nothing.
		radius = Math.min(Math.max(radius, MIN_RADIUS), MAX_RADIUS);
		if (this.radius != radius) {
			this.radius = radius;
			// Radius only affects the area when no valid rune pair overrides it.
			if (this.isRadiusUsed())
				recalculateBounds();
			if (!this.f_58857_.f_46443_) // Force pylon sync
				this.syncAndSave();
		}
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		// Any slot change may add or remove a rune, so the area and multiplier are rebuilt after
		// the stack is stored.
		super.m_6836_(index, stack);
		recalculateBounds();
	}

	public void setMapMakerMode() {
		// Map maker pylons skip consumption in tick(), so all statuses are cleared and the owner
		// is reset.
		this.mapMakerMode = true;
		for (Affinity key : this.consumptionStatus.keySet()) {
			this.consumptionStatus.put(key, PowerStatus.NOT_REQUESTING);
		}
		this.owner = PlayerOwnershipRecord.of((Player) null);
	}

	protected void recalculateClearHeightAbove() {
		int count = 0;
		// Counts blocks from three above the pylon upward while m_60795_ holds, stopping at the
		// first failure.
		BlockPos bp = this.m_58899_().m_6630_(3);
		// Post-increment means a failure at the first block leaves count at 1, and 15 passing
		// blocks end the loop with count 16.
		while (count++ < 15) {
			if (f_58857_.m_8055_(bp).m_60795_())
				bp = bp.m_7494_();
			else
				break;
		}

		clearHeightAbove = count;
	}

	protected boolean tick() {
		boolean wasRedstonePowered = isRedstonePowered;
		// Compared with the previous value so the reset below runs only on the rising edge.
		isRedstonePowered = this.f_58857_.m_277086_(this.m_58899_()) > 0;
		if (!wasRedstonePowered && isRedstonePowered) {
			// Just powered.  Reset the consumption status.
			for (Affinity key : this.consumptionStatus.keySet()) {
				this.consumptionStatus.put(key, PowerStatus.NOT_REQUESTING);
			}
		}
		
		// Client copies only refresh the clear height (at most every 200 game ticks) and never
		// consume power.
		if (this.f_58857_.m_5776_()) {
			// Client-side logic.
			if (this.clearHeightAbove == -1 || this.f_58857_.m_46467_() % 200 == 0)
				this.recalculateClearHeightAbove();
			
			return false;
		} else if (isRedstonePowered) {
			// Power down while receiving redstone power.
			if (powerUpTicks > 0) {
				active = false;
				powerUpTicks--;
				syncAndSave();
			}
			
			return false;
		} else if (mapMakerMode) {
			// Always powered.
			active = true;
			if (powerUpTicks < powerUpTicksRequired) {
				powerUpTicks++;
				syncAndSave();
			}
			
			return true;
		} else if (this.owner == null) {
			return false;
		}

		// Accumulate the required power of each affinity.
		BlockPos bp = this.m_58899_();
		Vec3 centerVec = Vec3.m_82512_(bp);
		boolean fullConsume = true;
		boolean needsSync = false;
		HashMap<Affinity, Float> powerRequired = getPowerConsumption();
		// For each affinity, requests the scaled cost via consume and records the result; e.g.
		// cost 2.0 with 0 stored and 2.0 consumed reaches 2.0 and counts as met.
		for (Map.Entry<Affinity, Float> entry : powerRequired.entrySet()) {
			// Already maxed, disregard.
			if (consumptionAccumulation.get(entry.getKey()) >= entry.getValue())
				continue;

			float consumed = consume(owner, this.m_58904_(), bp, centerVec, entry.getKey(), entry.getValue());
			float currentConsumption = consumptionAccumulation.get(entry.getKey());
			float newConsumption = currentConsumption + consumed;
			// A call that yields nothing wipes this affinity's partial progress, so it must be
			// gathered again from zero.
			if (consumed == 0) {
				newConsumption = 0.0f;
			}
			consumptionAccumulation.put(entry.getKey(), newConsumption);

			// Only status changes set needsSync, keeping client updates to transitions.
			PowerStatus consumptionStat = calculatePowerStatus(entry.getValue(), newConsumption);
			if (consumptionStatus.get(entry.getKey()) != consumptionStat) {
				consumptionStatus.put(entry.getKey(), consumptionStat);
				needsSync = true;
			}

			if (newConsumption < entry.getValue())
				fullConsume = false;
		}

		// If every requirement is met, deduct it from the accumulation and become
		// "active". Otherwise, power down.
		if (fullConsume) {
			// Subtracts each cost from the stored amount and floors it at zero, e.g. 2.5 stored
			// minus 2.0 leaves 0.5 carried into the next call.
			for (Map.Entry<Affinity, Float> entry : powerRequired.entrySet()) {
				float current = consumptionAccumulation.get(entry.getKey());
				current -= entry.getValue();
				if (current < 0) {
					current = 0f;
				}
				consumptionAccumulation.put(entry.getKey(), current);
			}

			active = true;
			if (powerUpTicks < this.powerUpTicksRequired) {
				this.powerUpTicks++;
				needsSync = true;
			}
		} else {
			// Not fully powered.  Powerdown.
			if (powerUpTicks > 0) {
				active = false;
				powerUpTicks--;
				needsSync = true;
			}
		}

		if (needsSync) {
			syncAndSave();
		}

		// True means every affinity was met this call, which subclasses can use to decide whether
		// to apply their effect.
		return fullConsume;
	}

	protected void forAllPlayers(boolean requireLoS, Consumer<Player> consumer) {
		Vec3 origin = Vec3.m_82512_(this.m_58899_());

		// Uses the cached area as it is, unlike forAllEntities, which inflates it by radius.
		final AABB bounds = this.getBounds();
		this.f_58857_.m_6907_().stream().filter(p -> {
			if (!bounds.m_82381_(p.m_20191_()))
				return false;
			if (requireLoS) {
				Vec3 pPos = p.m_146892_();
				// The ray starts at origin shifted by m_82541_ of the direction to the target, and
				// any hit other than MISS excludes the player.
				final Vec3 originOffset = origin.m_82549_(pPos.m_82546_(origin).m_82541_());

				final ClipContext cc = new ClipContext(originOffset, pPos, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, p);
				BlockHitResult bhr = this.f_58857_.m_45547_(cc);
				if (bhr.m_6662_() != HitResult.Type.MISS)
					return false;
			}
			
			// In faction mode only players allied to the owner's faction pass, per
			// FactionMatchTest.
			if (this.isFactionOnly()) {
				return FactionMatchTest(p);
			}
			
			return true;
		}).forEach(consumer);
	}

	/**
	 * Visits at most maxBlocksCheckedPerTick positions per call, returning false when it stops
	 * early and true once the whole area is done.
	 */
	protected boolean forAllBlocks(int maxBlocksCheckedPerTick, BiConsumer<BlockPos, BlockState> consumer) {
		if (consumer == null)
			return true;

		final AABB searchArea = getBounds();
		if (searchArea == null)
			return true;

		if (lastSearchPos == null) {
			// Starts at the minimum corner, truncating the area's double coordinates to int.
			lastSearchPos = new BlockPos((int) searchArea.f_82288_, (int) searchArea.f_82289_, (int) searchArea.f_82290_);
		}

		// Resume looping from the last search position.
		int x = lastSearchPos.m_123341_(), y = lastSearchPos.m_123342_(), z = lastSearchPos.m_123343_();
		int count = 0;
		for (; x <= searchArea.f_82291_; x++) {
			for (; y <= searchArea.f_82292_; y++) {
				for (; z <= searchArea.f_82293_; z++) {
					final BlockPos curSearch = new BlockPos(x, y, z);
					// The pylon's own block is skipped and does not count toward the per-call
					// budget.
					if (curSearch.equals(this.m_58899_()))
						continue;

					// Only positions passing m_46749_ reach the consumer, but every visited
					// position counts toward the budget.
					if (this.m_58904_().m_46749_(curSearch)) {
						consumer.accept(curSearch, f_58857_.m_8055_(curSearch));
					}

					if (++count >= maxBlocksCheckedPerTick) {
						// We've hit the max tick count - update the last search position and pack it
						// up for now.
						lastSearchPos = new BlockPos(x, y, z);
						return false;
					}
				}
				// Inner axes reset to their minimum only after finishing a row, so a resumed scan
				// continues mid-row instead of restarting it.
				z = (int) searchArea.f_82290_;
			}
			y = (int) searchArea.f_82289_;
		}

		// The whole area has been searched.
		lastSearchPos = null;
		return true;
	}

	protected <T extends Entity> void forAllEntities(EntityTypeTest<Entity, T> test, boolean requireLoS, Consumer<T> consumer) {
		Vec3 origin = Vec3.m_82512_(this.m_58899_());
		// Entity searches use the area inflated again by radius, so they reach beyond the block
		// area.
		final AABB bounds = this.getBounds().m_82400_(this.getRadius());
		this.f_58857_.m_142425_(test, bounds,
				e -> {
					if (requireLoS) {
						Vec3 pPos = e.m_146892_();
						final Vec3 originOffset = origin.m_82549_(pPos.m_82546_(origin).m_82541_());
						final ClipContext cc = new ClipContext(originOffset, pPos, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, e);
						BlockHitResult bhr = this.f_58857_.m_45547_(cc);
						if (bhr.m_6662_() != HitResult.Type.MISS)
							return false;
					}
					if (this.isFactionOnly()) {
						return FactionMatchTest(e);
					}
					
					return true;
				}).forEach(consumer);
	}

	/**
	 * Same filtering as the EntityTypeTest overload but selects entities by class through m_6443_.
	 */
	protected <T extends Entity> void forAllEntities(Class<T> clazz, boolean requireLoS, Consumer<T> consumer) {
		Vec3 origin = Vec3.m_82512_(this.m_58899_());
		AABB bounds = this.getBounds().m_82400_(this.getRadius());
		this.f_58857_.m_6443_(clazz, bounds, e -> {
			if (requireLoS) {
				Vec3 pPos = e.m_146892_();
				final Vec3 originOffset = origin.m_82549_(pPos.m_82546_(origin).m_82541_());
				final ClipContext cc = new ClipContext(originOffset, pPos, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, e);
				BlockHitResult bhr = this.f_58857_.m_45547_(cc);
				if (bhr.m_6662_() != HitResult.Type.MISS)
					return false;
			}
			
			if (isFactionOnly()) {
				return FactionMatchTest(e);
			}
			
			return true;
		}).forEach(consumer);
	}
	
	/**
	 * Returns false for everything when the owner has no faction, and otherwise only for players,
	 * constructs or faction enemies whose faction is allied to it.
	 */
	protected boolean FactionMatchTest(Entity e) {
		IFaction tileFaction = getOwnershipData().getFaction();
		
		if (tileFaction == null)
			return false;
		
		if (e instanceof Player) {
			IPlayerProgression progression = e.getCapability(ManaAndArtificeMod.getProgressionCapability()).orElse(null);
			// A player without the progression capability, or with no allied faction, falls
			// through to false.
			if (progression == null)
				return false;
			IFaction playerFaction = progression.getAlliedFaction();
			if (playerFaction != null) {
				return playerFaction.isAlliedTo(tileFaction);
			}
		} else if (e instanceof IConstruct<?> construct) {
			return construct.getFaction() == null ? false : construct.getFaction().isAlliedTo(tileFaction);
		} else if (e instanceof IFactionEnemy<?> factionEnemy) {
			return factionEnemy.getFaction() == null ? false : factionEnemy.getFaction().isAlliedTo(tileFaction);
		}
		
		return false;
	}

	public final void setFactionOnly(boolean factionOnly) {
		if (factionOnly != this.factionOnly) {
			this.factionOnly = factionOnly;
			// Syncing happens only off the client, while the subclass hook runs on both sides.
			if (!this.f_58857_.f_46443_) {
				this.syncAndSave();
			}
			this.onFactionOnlyChanged();
		}
	}

	private final void recalculateBounds() {
		// Clearing the cache first forces getBounds to recompute the area, multiplier and scan
		// cursor.
		currentAffectedArea = null;
		currentAffectedArea = getBounds();
	}

	protected void onBoundsChanged() {}

	protected void onFactionOnlyChanged() {}

	public final void syncAndSave() {
		// Does nothing when m_5776_() is true, which tick() treats as the client side, so calls
		// from shared code are harmless there.
		if (!this.m_58904_().m_5776_()) {
			this.m_6596_();
			this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
		}
	}

	/**
	 * The packet tag leaves out runeword and owner; onDataPacket reads back exactly these keys.
	 */
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195642_(this,
				(blockEntity -> {
					final CompoundTag tag = new CompoundTag();
					tag.m_128405_("powerLevel", this.powerUpTicks);
					tag.m_128405_("radius", this.radius);
					tag.m_128350_("powerMult", this.powerMultiplier);
					tag.m_128379_("active", this.active);
					tag.m_128379_("factionOnly", this.factionOnly);
					if (errorMessage != null)
						tag.m_128359_("errorMessage", errorMessage);
					if (this.color != null)
						tag.m_128385_("color", this.color);
					// Consumption statuses travel with every update so the client GUI can show
					// each affinity's state.
					this.writePowerConsumeStatus(tag, this.consumptionStatus);
					return tag;
				}));
	}

	@Override
	public CompoundTag m_5995_() {
		final CompoundTag base = super.m_5995_();

		// Write base data to this compound tag
		base.m_128405_("powerLevel", this.powerUpTicks);
		base.m_128405_("radius", this.radius);
		base.m_128350_("powerMult", this.powerMultiplier);
		base.m_128379_("active", this.active);
		base.m_128379_("factionOnly", this.factionOnly);
		base.m_128385_("runeword", this.runeword);
		if (this.errorMessage != null)
			base.m_128359_("errorMessage", errorMessage);
		if (this.color != null)
			base.m_128385_("color", this.color);

		this.writePowerConsumeStatus(base, this.consumptionStatus);

		return base;
	}

	@Override
	public void handleUpdateTag(CompoundTag tag) {
		super.handleUpdateTag(tag);

		this.powerUpTicks = tag.m_128451_("powerLevel");
		this.active = tag.m_128471_("active");
		this.powerMultiplier = tag.m_128457_("powerMult");
		this.factionOnly = tag.m_128471_("factionOnly");
		this.runeword = tag.m_128465_("runeword");
		// errorMessage and color are cleared when absent so a client never keeps stale values.
		this.radius = tag.m_128451_("radius");
		if (tag.m_128441_("color"))
			this.color = tag.m_128465_("color");
		else
			this.color = null;
		if (tag.m_128441_("errorMessage"))
			errorMessage = tag.m_128461_("errorMessage");
		else
			errorMessage = null;

		this.readPowerConsumeStatusList(tag, this.consumptionStatus);
	}

	@Override
	public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
		// Read data from networked compound tag that was previously created in
		// getUpdatePacket.
		final CompoundTag tag = pkt.m_131708_();
		this.powerUpTicks = tag.m_128451_("powerLevel");
		this.powerMultiplier = tag.m_128457_("powerMult");
		this.active = tag.m_128471_("active");
		this.radius = tag.m_128451_("radius");
		this.factionOnly = tag.m_128471_("factionOnly");
		if (tag.m_128441_("color"))
			this.color = tag.m_128465_("color");
		else
			this.color = null;
		if (tag.m_128441_("errorMessage"))
			errorMessage = tag.m_128461_("errorMessage");
		else
			errorMessage = null;

		this.readPowerConsumeStatusList(tag, this.consumptionStatus);
	}

	@Override
	public void m_183515_(final CompoundTag pTag) {
		super.m_183515_(pTag);

		pTag.m_128365_("owner_data", this.owner.save(this.m_58904_()));
		pTag.m_128385_("runeword", this.runeword);
		pTag.m_128405_("radius", this.radius);
		pTag.m_128405_("powerLevel", this.powerUpTicks);
		pTag.m_128379_("active", this.active);
		pTag.m_128379_("factionOnly", this.factionOnly);
		if (this.color != null)
			pTag.m_128385_("color", this.color);
		pTag.m_128379_("mapMakerMode", this.mapMakerMode);
	}

	@Override
	public void m_142466_(final CompoundTag pTag) {
		super.m_142466_(pTag);

		// Owner, runeword and power state are restored before the first tick; the area stays
		// uncached until getBounds runs.
		this.owner = PlayerOwnershipRecord.of(pTag.m_128469_("owner_data"));
		this.runeword = pTag.m_128465_("runeword");
		this.powerUpTicks = pTag.m_128451_("powerLevel");
		this.active = pTag.m_128471_("active");
		this.factionOnly = pTag.m_128471_("factionOnly");
		this.radius = pTag.m_128451_("radius");
		// Unlike the update paths, a missing color key leaves the current value in place.
		if (pTag.m_128441_("color"))
			this.color = pTag.m_128465_("color");
		this.mapMakerMode = pTag.m_128471_("mapMakerMode");
		// Reloaded map maker pylons clear every status again because they never consume power.
		if (this.mapMakerMode) {
			for (Affinity key : this.consumptionStatus.keySet()) {
				this.consumptionStatus.put(key, PowerStatus.NOT_REQUESTING);
			}
		}
	}

	@Override
	public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
		// The menu gets this tile directly, so it reads and changes the same inventory and fields.
		return new ContainerPylon(pContainerId, pPlayerInventory, this);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("");
	}

	@Override
	@Nullable
	public Packet m_58483_() {
		// Both packet entry points return the same tag built in getUpdatePacket.
		return this.getUpdatePacket();
	}
}
