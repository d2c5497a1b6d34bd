/*
 * Staff variant that passes −3.0 as MagicStaff's second value and takes sword-style tool actions.
 * It removes BLUDGEONING from its allowed enchantments and adds two vanilla ones. m_6777_ returns
 * true only for players whose m_7500_ check is false. Speed is 15 against one block, 1.5 for a
 * tagged group and 1 otherwise.
 */
package com.lanrinor.items.sorcery;

import com.lanrinor.enchantments.framework.EnchantmentInit;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class BoneScythe extends MagicStaff {

	public BoneScythe(final float attackDamage) {
		super(attackDamage, -3.0F);
	}
	
	@Override
	protected void buildAllowedEnchantments(final ArrayList<Enchantment> defaultList) {
		defaultList.remove(EnchantmentInit.BLUDGEONING.get());
		defaultList.add(Enchantments.f_44977_);
		defaultList.add(Enchantments.f_44983_);
	}

	@Override
   	public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
      return !pPlayer.m_7500_();
   	}

   	@Override
   	public float m_8102_(ItemStack pStack, BlockState pState) {
	      // The block check runs first, so that block gets 15 even if it is also in the tag.
	      if (pState.m_60713_(Blocks.f_50033_)) return 15.0F;
	      return pState.m_204336_(BlockTags.f_278398_) ? 1.5F : 1.0F;
   	}

   	@Override 
   	public boolean m_8096_(BlockState pBlock) {
      // Only the block that gets speed 15 passes this check; tagged blocks do not.
      return pBlock.m_60713_(Blocks.f_50033_);
   	}
   	
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
    	// Any action outside Forge's default sword set returns false.
    	return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
   }
}
