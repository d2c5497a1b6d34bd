/*
 * Item class that builds a fixed two-entry attribute-modifier map once and returns it from m_7167_
 * for the MAINHAND slot only. Its m_7203_ override traces for a Construct from the player and
 * calls setDefeated on the one it hits. Most of the other overrides return constants or defer to
 * Item.
 */
package com.lanrinor.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.lanrinor.api.spells.targeting.SpellTargetHelper;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.items.base.INoCreativeTab;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.ForgeMod;

public class MnADebugStick extends Item implements INoCreativeTab {
	/**
	 * This map is built once in the constructor, so every MAINHAND query returns the same
	 * immutable instance.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	public MnADebugStick() {
		super(new Item.Properties().m_41487_(1).setNoRepair());

        // Both modifiers use ADDITION: one adds 1000000 to f_22281_ and the other adds -2.4 to
        // f_22283_, each attribute key holding exactly one modifier.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 1000000, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4F, AttributeModifier.Operation.ADDITION));
        defaultModifiers = builder.build();
	}
	
	@Override
    public int m_8105_(ItemStack stack) {
		return 1000;
    }
	
	/**
	 * The result always comes from the superclass call, whatever the target is.
	 */
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		if (target instanceof Construct construct) {
			
			
		}
		
		return super.m_7579_(stack, target, attacker);
	}
	
	/**
	 * The method returns early with the m_19098_ holder when f_46443_ is set, so the trace and
	 * setDefeated run only when it is false. Otherwise it returns the m_19096_ holder whether or
	 * not a Construct was hit.
	 */
	@Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        
		ItemStack itemstack = player.m_21120_(hand);
 
        if (world.f_46443_)
        	return InteractionResultHolder.m_19098_(itemstack);
        
        // The trace segment starts at m_146892_. Both its far end and the search box scale with
        // the player's ForgeMod.BLOCK_REACH value, and the filter passes only Construct entities.
        EntityHitResult ehr = SpellTargetHelper.rayTraceEntities(world, player, player.m_146892_(), player.m_146892_().m_82549_(player.m_20156_().m_82490_(player.m_21133_(ForgeMod.BLOCK_REACH.get()))), player.m_20191_().m_82400_(player.m_21133_(ForgeMod.BLOCK_REACH.get())), e -> {
        	return e instanceof Construct;
        });
        
        // The argument passed to setDefeated is 20 * 30 = 600.
        if (ehr.m_82443_() != null && ehr.m_82443_() instanceof Construct construct)
        	construct.setDefeated(20 * 30);

        return InteractionResultHolder.m_19096_(itemstack);
    }
	
	/**
	 * This override returns SUCCESS unconditionally, while onItemUseFirst below returns PASS.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.SUCCESS;
	}
	
	@Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
        return super.m_5922_(stack, worldIn, entityLiving);
    }
	
	@Override
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
		return InteractionResult.PASS;
	}

	@Override
    public void m_5929_(Level worldIn, LivingEntity entityLiving, ItemStack stack, int count) {
    }
	

    /**
     * This method returns false for every pair of stacks, whatever they contain.
     */
    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack) {
        return false;
    }

    /**
     * Return the action that is used when right-clicking with this item.
     */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }
    
    /**
     * Any slot other than MAINHAND falls back to the superclass modifiers.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(equipmentSlot);
    }

}
