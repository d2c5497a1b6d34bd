/*
 * Mana tea that is either placed as a filled clay mug block or drunk. Using it on the top of a
 * sturdy block with empty space above places a mug facing the player and marked as holding liquid.
 * Any other aim starts drinking. Finishing the drink grants mana regeneration, records the use,
 * and outside creative mode swaps the tea for an empty clay mug item. Its placement logic matches
 * ClayMug and differs only in the liquid flag and in drinking instead of passing.
 */
package com.lanrinor.items.food;

import com.lanrinor.api.items.TieredItem;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.decoration.ClayMugBlock;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.items.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ManaTea extends TieredItem {
	
	public ManaTea() {
		// The food properties from Foods.MANA_COFFEE are what make the item consumable.
		super(new Item.Properties().m_41489_(Foods.MANA_COFFEE));
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}

	@Override
	public int getEnchantmentValue(ItemStack stack) {
		return 0;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return false;
	}
	
	public SoundEvent m_6061_() {
	      return SoundEvents.f_11911_;
	   }

	
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		HitResult raytraceresult = m_41435_(worldIn, playerIn, ClipContext.Fluid.NONE);
		if (raytraceresult.m_6662_() == HitResult.Type.BLOCK) {
			BlockHitResult blockraytraceresult = (BlockHitResult)raytraceresult;
			BlockPos blockpos = blockraytraceresult.m_82425_();
			Direction direction = blockraytraceresult.m_82434_();
			if (!worldIn.m_7966_(playerIn, blockpos) || !playerIn.m_36204_(blockpos.m_121945_(direction),
					direction, itemstack))
				return InteractionResultHolder.m_19100_(itemstack); 
			BlockState iblockstate = worldIn.m_8055_(blockpos);
			// An unsuitable surface falls back to drinking rather than placing.
			if (!iblockstate.m_60783_(worldIn, blockpos, Direction.UP) || !worldIn.m_46859_(blockpos.m_7494_()))
				return ItemUtils.m_150959_(worldIn, playerIn, handIn);
			worldIn.m_6263_(playerIn, blockpos.m_123341_(), blockpos.m_123342_(),
					blockpos.m_123343_(), SoundEvents.f_12447_, SoundSource.BLOCKS, 1.0F, 1.0F);
			// HAS_LIQUID true marks the placed mug as full, and the facing is turned back toward
			// the player.
			worldIn.m_7731_(blockpos.m_7494_(), (BlockInit.CLAY_MUG.get().m_49966_().m_61124_(ClayMugBlock.HAS_LIQUID, Boolean.valueOf(true))).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.m_122364_(playerIn.m_146908_()).m_122424_()), 3);
			itemstack.m_41774_(1);
			return InteractionResultHolder.m_19090_(itemstack);
		} 
		return ItemUtils.m_150959_(worldIn, playerIn, handIn);
	}

	
	public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
		Player playerentity = (entityLiving instanceof Player ? (Player)entityLiving : null);
		// Fires the consumed-item advancement trigger only for server-side players.
		if (playerentity instanceof ServerPlayer)
			CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)playerentity, stack); 
		if (!worldIn.f_46443_)
			entityLiving.m_7292_(new MobEffectInstance(EffectInit.MANA_REGEN.get(), 600 * 8, 4));
		if (playerentity != null) {
			playerentity.m_36246_(Stats.f_12982_.m_12902_(this));
			// Outside creative mode, one tea is removed and an empty clay mug item is given back,
			// so drinking returns the mug.
			if (!playerentity.m_7500_()) {
				stack.m_41774_(1);
				playerentity.m_36356_(new ItemStack(ItemInit.CLAY_MUG.get()));
			} 
		} 
		return stack;
	}
	
	
	public int m_8105_(ItemStack stack) {
		// Drinking takes 32 ticks, 1.6 seconds, before the finish method runs.
		return 32;
	}
	
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}
}
