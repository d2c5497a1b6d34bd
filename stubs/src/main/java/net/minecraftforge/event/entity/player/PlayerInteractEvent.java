// Stand-in for Forge's PlayerInteractEvent: not its code.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private final BlockPos pos;

	public PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public ItemStack getItemStack() { return getEntity().m_21120_(hand); }
	public BlockPos getPos() { return pos; }
	public Level getWorld() { return getEntity().m_9236_(); }

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		/**
		 * Drops the hit result, which Forge's event keeps for getHitVec().
		 */
		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) { super(player, hand, pos); }
	}
}
