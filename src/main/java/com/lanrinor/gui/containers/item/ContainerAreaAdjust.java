/*
 * Defines the menu behind the area adjustment screen. It keeps the opening player's inventory.
 * When Adjust is called and the check on f_35978_.m_9236_().m_5776_() passes, it sends the
 * direction and grow flag through ClientMessageDispatcher. It then applies the same values
 * straight away to the IAreaItem stack at index f_35977_.
 */
package com.lanrinor.gui.containers.item;

import com.lanrinor.api.items.IAreaItem;
import com.lanrinor.gui.containers.ContainerInit;
import com.lanrinor.network.ClientMessageDispatcher;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

public class ContainerAreaAdjust extends AbstractContainerMenu {

    Inventory playerInv;

    /**
     * The buffer is never read, and both constructors end in the two-argument one.
     */
    public ContainerAreaAdjust(int containerId, Inventory playerInventory, FriendlyByteBuf buffer) {
        this(containerId, playerInventory);
    }

    public ContainerAreaAdjust(int containerId, Inventory playerInv) {
        super(ContainerInit.AREA_ADJUSTMENTS.get(), containerId);
        this.playerInv = playerInv;
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Reports true for every player, with no distance or item condition.
        return true;
    }

    public void Adjust(Vector3f direction, boolean grow) {
        // When m_5776_ is false the call does nothing at all, neither sending nor adjusting.
        if (this.playerInv.f_35978_.m_9236_().m_5776_()) {
            ClientMessageDispatcher.sendAreaAdjust(direction, grow);
            ItemStack held = this.playerInv.m_8020_(this.playerInv.f_35977_);
            // A stack whose item is not an IAreaItem is left unchanged, though the message has
            // already gone out by this point.
            if (held.m_41720_() instanceof IAreaItem<?> areaItem)
                areaItem.adjust(held, direction, grow);
        }
    }
}
