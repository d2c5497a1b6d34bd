/*
 * Defines a relic item that accepts any enchantment, from books or the enchanting table, and shows
 * two styled lore lines above the standard tooltip.
 */
package com.lanrinor.items.relic;

import com.lanrinor.api.items.IRelic;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class BoundCharm extends Item implements IRelic {
    public BoundCharm() {
        super(new Item.Properties().m_41486_());
    }

    /**
     * Returns true for every stack, without looking at the stack's contents.
     */
    @Override
    public boolean m_8120_(ItemStack stack){
        return true;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    /**
     * Accepts every enchantment at the table, so this item's own type places no limit on what can
     * be applied to it.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_("item.mna.bound_charm.lore_1").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.mna.bound_charm.lore_2").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        // The blank line keeps the lore apart from whatever the superclass appends next.
        tooltip.add(Component.m_237113_("  "));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
