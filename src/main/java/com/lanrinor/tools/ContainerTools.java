package com.lanrinor.tools;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;

/** A set of helper functions for various minecraft container tasks
 *
 */

public class ContainerTools {

    public static CraftingContainer createTemporaryContainer(ItemStack item) {
        return createTemporaryContainer(1, 1, NonNullList.m_122783_(item, item));
    }

    /** Create a temporary crafting container filled with the given items **/
    public static CraftingContainer createTemporaryContainer(int xSize, int ySize, NonNullList<ItemStack> stacks) {
        return new TransientCraftingContainer(new TemporaryMenu(), xSize, ySize, stacks);
    }

    /** A dummy container that does nothing **/
    public static class TemporaryMenu extends AbstractContainerMenu {
        public TemporaryMenu() {
            super((MenuType) null, -1);
        }

        @Override
        public ItemStack m_7648_(Player pPlayer, int pIndex) {
            return ItemStack.f_41583_;
        }

        public boolean m_6875_(Player pPlayer) {
            return false;
        }
    }
}
