/*
 * Item whose m_7203_ override, only when f_46443_ is false, acts on the held stack and the player
 * and then spawns a WandClone near the player.
 */
package com.lanrinor.items;

import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.WandClone;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WandOfCloning extends Item {

	public WandOfCloning() {
		super(new Properties().m_41487_(1));
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack stack = playerIn.m_21120_(handIn);
		
		if(!worldIn.f_46443_) {
			playerIn.m_21190_(handIn);
			stack.m_41774_(1);
			
			// vOffset is added to the y component of m_20182_, and dist feeds the m_82490_ call on
			// the direction term, so changing either one moves the spawn point.
			double dist = 3d;
			double vOffset = 1f;
			Vec3 spawnPos = playerIn.m_20182_().m_82520_(0, vOffset, 0).m_82549_(playerIn.m_20154_().m_82541_().m_82490_(dist));
			
			WandClone wandClone = new WandClone(EntityInit.WAND_CLONE.get(), worldIn);
			wandClone.m_19890_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, playerIn.f_20885_, playerIn.m_146909_());
			worldIn.m_7967_(wandClone);
		}
		
		// The stack is returned in an m_19090_ holder whether or not the f_46443_ branch ran.
		return InteractionResultHolder.m_19090_(stack);
	}
	
}
