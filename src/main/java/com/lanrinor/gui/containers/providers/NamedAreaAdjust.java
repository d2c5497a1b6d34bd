/*
 * Opens ContainerAreaAdjust: m_7208_ builds it from the container id and inventory alone, ignoring
 * pPlayer, and m_5446_ supplies a fixed literal title.
 */
package com.lanrinor.gui.containers.providers;

import com.lanrinor.gui.containers.item.ContainerAreaAdjust;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NamedAreaAdjust implements MenuProvider {
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new ContainerAreaAdjust(pContainerId, pPlayerInventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("");
    }
}
