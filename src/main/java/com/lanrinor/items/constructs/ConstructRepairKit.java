/*
 * Repair kit for construct entities: used on one, it heals it by 20 health, and on the server it
 * spends one durability, starts a 100-tick cooldown and plays a sound. Use on any other entity, or
 * during the cooldown, passes through.
 */
package com.lanrinor.items.constructs;

import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.api.items.TieredItem;
import com.lanrinor.tools.math.MathUtils;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ConstructRepairKit extends TieredItem {
	
	/**
	 * A durability of 10 allows ten heals before the kit breaks.
	 */
	public ConstructRepairKit() {
		super(new Item.Properties()
				.setNoRepair()
				.m_41503_(10));
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
		if (playerIn.m_36335_().m_41519_(this))
			return InteractionResult.PASS;
		
		if (target instanceof IConstruct) {
			((IConstruct<?>)target).asEntity().m_5634_(20f);
			// The heal runs on both sides, but durability, cooldown and sound are server-only, so
			// the client falls through to PASS.
			if (!playerIn.m_9236_().m_5776_()) {
				stack.m_41622_(1, playerIn, (e) -> {});
				// 100 ticks is five seconds at 20 ticks per second.
				playerIn.m_36335_().m_41524_(this, 100);
				playerIn.m_9236_().m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), 
						SoundEvents.f_11679_, SoundSource.PLAYERS, 
						1.0f, MathUtils.RandomBetween(0.9f, 1.1f));
				return InteractionResult.CONSUME;
			}
		}
		
		return InteractionResult.PASS;
	}
}
