/*
 * A charm item that stacks to 16; on use it runs its effect on the player only on the server side.
 * There it also bumps the item's use stat, fires the SHAMAN trigger for server players and takes
 * one item from the stack unless m_7500_ is true.
 */
package com.lanrinor.items.charms;

import com.lanrinor.ManaAndArtifice;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// A single-use charm: using it applies its effect, counts as the item being used, and is used up.
public class Charm extends Item {
	private final Consumer<Player> effect;

	public Charm(Consumer<Player> effect) {
		super(new Item.Properties().m_41487_(16));
		this.effect = effect;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// On the client nothing runs, but the same result holder below is returned.
		if (!level.f_46443_) {
			this.effect.accept(player);
			// Counts one use of this item in the player's statistics.
			player.m_36246_(Stats.f_12982_.m_12902_(this));
			// The trigger takes a ServerPlayer, so other players skip it.
			if (player instanceof ServerPlayer sp)
				ManaAndArtifice.SHAMAN.trigger(sp);
			if (!player.m_7500_())
				stack.m_41774_(1);
		}
		// The stack goes back in the result whether or not one item was removed from it.
		return InteractionResultHolder.m_19090_(stack);
	}
}
