package com.lanrinor.api.gui;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.PowerStatus;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.gui.containers.ContainerInit;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The pylon's menu: the pylon's state for the screen, and the screen's buttons:
 * 0 toggles faction-only, 1 and 2 raise and lower the radius (on the server's pylon).
 */
public class ContainerPylon extends AbstractContainerMenu {
	public static final int BUTTON_FACTION_ONLY = 0;
	public static final int BUTTON_RADIUS_UP = 1;
	public static final int BUTTON_RADIUS_DOWN = 2;

	private final PylonTileBase pylon;

	public ContainerPylon(int containerId, Inventory playerInventory, PylonTileBase pylon) {
		super(ContainerInit.PYLON.get(), containerId);
		this.pylon = pylon;
	}

	/** The client's menu: the pylon is found at the position the server wrote. */
	public ContainerPylon(int containerId, Inventory playerInventory, FriendlyByteBuf data) {
		this(containerId, playerInventory, (PylonTileBase) playerInventory.f_35978_.m_9236_().m_7702_(data.m_130135_()));
	}

	public HashMap<Affinity, PowerStatus> powerRequirementStatus() {
		return pylon.powerRequirementStatus();
	}

	public boolean isRedstonePowered() {
		return pylon.isRedstonePowered();
	}

	public boolean affectFactionOnly() {
		return pylon.isFactionOnly();
	}

	public String getFactionCheckboxTooltip() {
		return pylon.getFactionCheckboxTooltip();
	}

	public int getRadius() {
		return pylon.getRadius();
	}

	public float getMultiplier() {
		return pylon.getPowerMultiplier();
	}

	public String getErrorMessage() {
		return pylon.getErrorMessage();
	}

	public float getPowerRequestRate(Affinity affinity) {
		return pylon.getPowerRequestRate(affinity);
	}

	@Override
	public boolean m_6366_(Player player, int id) {
		switch (id) {
		case BUTTON_FACTION_ONLY:
			pylon.setFactionOnly(!pylon.isFactionOnly());
			return true;
		case BUTTON_RADIUS_UP:
			pylon.setRadius(pylon.getRadius() + 1);
			return true;
		case BUTTON_RADIUS_DOWN:
			pylon.setRadius(pylon.getRadius() - 1);
			return true;
		default:
			return false;
		}
	}

	/** The menu has no slots: runes are put in by using the pylon with them (PylonBlock). */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_6875_(Player player) {
		return pylon.m_6542_(player);
	}
}
