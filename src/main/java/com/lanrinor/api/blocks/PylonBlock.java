/*
 * Block side of a pylon. The constructor seeds the consumption map with the base arcane rate and
 * sets north as the default facing. Placement keeps the parent's waterlogged value and then sets
 * the facing from the placement context. After placement, a player placer becomes the owner of the
 * PylonTileBase. Use moves runes in or out of its slots, and removal to a different block drops
 * the runes before the parent clears the filler positions.
 */
package com.lanrinor.api.blocks;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.items.IPositionalItem;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A three-high pylon: faces the player who placed it, belongs to them, holds the positional runes
 * that set its area, and draws arcane power from its owner's wellspring for every tick it runs.
 */
public abstract class PylonBlock extends WaterloggableBlockWithOffset implements EntityBlock {
	/** Arcane power drawn each tick at a power multiplier of 1. */
	public static final float BASE_ARCANE_PER_TICK = 0.0025f;

	protected final String runeword;
	/**
	 * Starts with arcane alone at BASE_ARCANE_PER_TICK. getPowerConsumption returns this same map,
	 * so any change made through it changes this block's draw.
	 */
	private final HashMap<Affinity, Float> powerConsumption = new HashMap<>();

	public PylonBlock(BlockBehaviour.Properties properties, String runeword, BlockPos... offsets) {
		// false means the block is not waterlogged by default; the offsets are the extra positions
		// the parent checks and fills.
		super(properties, false, offsets);
		this.runeword = runeword;
		this.powerConsumption.put(Affinity.ARCANE, BASE_ARCANE_PER_TICK);
		this.m_49959_(this.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH));
	}

	public HashMap<Affinity, Float> getPowerConsumption() {
		return powerConsumption;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The parent adds the waterlogged property, so every state has both that and the facing.
		super.m_7926_(builder);
		builder.m_61104_(HorizontalDirectionalBlock.f_54117_);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// This starts from the parent's state, which already holds the waterlogged value taken
		// from the fluid, and only sets the facing on top of it.
		return super.m_5573_(context).m_61124_(HorizontalDirectionalBlock.f_54117_, context.m_8125_().m_122424_());
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		// The parent places the filler blocks first. Ownership is set only for a Player placer and
		// only when a PylonTileBase stands at the position.
		super.m_6402_(level, pos, state, placer, stack);
		if (placer instanceof Player player && level.m_7702_(pos) instanceof PylonTileBase pylon)
			pylon.setOwner(player);
	}

	/**
	 * Using the pylon with a positional rune puts one into a free rune slot; crouching with an empty hand
	 * takes the runes back; anything else opens the pylon's menu.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// On the client, or when there is no pylon block entity, the method acts on nothing and
		// returns a result that depends only on the side.
		if (level.f_46443_ || !(level.m_7702_(pos) instanceof PylonTileBase pylon))
			return InteractionResult.m_19078_(level.f_46443_);
		ItemStack held = player.m_21120_(hand);
		// A positional item fills only the first empty slot, one item per use. If every slot is
		// full, the loop ends and control falls through to opening the menu.
		if (held.m_41720_() instanceof IPositionalItem) {
			for (int i = 0; i < pylon.m_6643_(); i++) {
				if (pylon.m_8020_(i).m_41619_()) {
					pylon.m_6836_(i, held.m_41620_(1));
					return InteractionResult.SUCCESS;
				}
			}
		} else if (held.m_41619_() && player.m_6047_()) {
			for (int i = 0; i < pylon.m_6643_(); i++) {
				if (!pylon.m_8020_(i).m_41619_())
					player.m_36356_(pylon.m_7407_(i, pylon.m_8020_(i).m_41613_()));
			}
			return InteractionResult.SUCCESS;
		}
		// Only a server player is shown the screen; the pylon serves as the menu provider, and pos
		// is written for the client side.
		if (player instanceof ServerPlayer serverPlayer)
			NetworkHooks.openScreen(serverPlayer, pylon, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// This runs only when the new state belongs to a different block, so a state change of
		// this same block, such as a new facing, keeps the runes.
		if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PylonTileBase pylon) {
			// The runes drop where the pylon stood.
			for (int i = 0; i < pylon.m_6643_(); i++) {
				if (!pylon.m_8020_(i).m_41619_())
					level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, pylon.m_8020_(i)));
			}
		}
		// The parent runs last, so the block entity can still be read above before the parent
		// clears the filler positions.
		super.m_6810_(state, level, pos, newState, isMoving);
	}
}
