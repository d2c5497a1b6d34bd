package com.lanrinor.gui.base;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

/**
 * A container screen that fills the whole window and shows no slots, so the recipe-viewer overlay has no room beside
 * it and is left out.
 */
public abstract class GuiJEIDisable<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	public GuiJEIDisable(T menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected void m_7856_() {
		this.f_97726_ = this.f_96543_;
		this.f_97727_ = this.f_96544_;
		super.m_7856_();
	}
}
