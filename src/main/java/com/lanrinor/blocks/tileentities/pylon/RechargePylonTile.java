/*
 * Recharges chargeable items carried by players near a fully powered pylon. Every 20 of
 * level.m_46467_(), Tick runs over each player from forAllPlayers and passes the stacks in three
 * inventory lists, plus any curio slots holding a ChargeableItem, to rechargeItem. rechargeItem
 * refunds mana only to stacks whose item is a ChargeableItem, 50 per call by default. Power
 * consumption comes from the block.
 */
package com.lanrinor.blocks.tileentities.pylon;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.items.ChargeableItem;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import top.theillusivec4.curios.api.CuriosApi;

public class RechargePylonTile extends PylonTileBase {

	private static final ResourceLocation icon = RLoc.create("textures/gui/pylon/recharge.png");
	
	public RechargePylonTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
		super(pType, pPos, pBlockState);
	}
	
	public RechargePylonTile(BlockPos pPos, BlockState pBlockState) {
		super(TileEntityInit.RECHARGE_PYLON.get(), pPos, pBlockState);
	}
	
	@Override
	protected HashMap<Affinity, Float> getPowerConsumption() {
		return this.getBlock().getPowerConsumption();
	}

	public ResourceLocation getIcon() {
		return icon;
	}

	public static void Tick(Level level, BlockPos pos, BlockState state, RechargePylonTile tile) {
		if (tile.tick()) {
			if (tile.powerUpTicks == tile.powerUpTicksRequired) {
				// Charging runs only every 20 while at full power, so each item gains 50 per
				// interval, not per tick.
				if (level.m_46467_() % 20 == 0) {
					tile.forAllPlayers(false, p -> {
						// Passing every stack is fine because rechargeItem ignores stacks that are
						// not chargeable.
						p.m_150109_().f_35975_.forEach(RechargePylonTile::rechargeItem);
						p.m_150109_().f_35976_.forEach(RechargePylonTile::rechargeItem);
						p.m_150109_().f_35974_.forEach(RechargePylonTile::rechargeItem);
						// Curio slots are filtered to ChargeableItem up front, so only matching
						// stacks are passed to rechargeItem.
						CuriosApi.getCuriosInventory(p).ifPresent(handler -> {
							handler.findCurios(is -> is.m_41720_() instanceof ChargeableItem).forEach(slotResult -> { 
								rechargeItem(slotResult.stack()); 
							});
						});
					});
				}
			}
		}
	}
	
	public static void rechargeItem(ItemStack item) {
		rechargeItem(item, 50);
	}
	
	/**
	 * Stacks whose item is not a ChargeableItem are left unchanged; others get the amount through
	 * refundMana with a null third argument.
	 */
	public static void rechargeItem(ItemStack item, int amount) {
		if (item.m_41720_() instanceof ChargeableItem) {
			((ChargeableItem)item.m_41720_()).refundMana(item, amount, null);
		}
	}
}
