// Stand-in, not the engine's code.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
	public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
		// Adds the filled stack in creative even when one is already held, whereas the engine
		// skips that duplicate.
		if (player.m_7500_()) {
			player.m_150109_().m_36054_(filled);
			return empty;
		}
		empty.m_41774_(1);
		if (empty.m_41619_())
			return filled;
		if (!player.m_150109_().m_36054_(filled))
			player.m_36176_(filled, false);
		return empty;
	}
}
