/*
 * Lets an item open a screen, built from getProvider, when used while sneaking.
 * openGuiIfModifierPressed returns true only after asking the server side to open the screen, so a
 * caller can skip its normal use on true and go on with it on false.
 */
package com.lanrinor.items.base;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

// An item with a screen, opened while the player holds the modifier key (sneak).
public interface IItemWithGui<T> {
	MenuProvider getProvider(ItemStack stack);

	default boolean openGuiIfModifierPressed(ItemStack stack, Player player, Level level) {
		// Returns false when level.f_46443_ is set, when the player is not sneaking, or when the
		// player is not a ServerPlayer, since only a server player can be handed to
		// NetworkHooks.openScreen.
		if (level.f_46443_ || !player.m_6144_() || !(player instanceof ServerPlayer serverPlayer))
			return false;
		NetworkHooks.openScreen(serverPlayer, getProvider(stack));
		return true;
	}

	default void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		// Appends one gray line, translated from the key item.mna.item_with_gui.open, after
		// whatever lines are already in the tooltip.
		tooltip.add(Component.m_237115_("item.mna.item_with_gui.open").m_130940_(ChatFormatting.GRAY));
	}
}
