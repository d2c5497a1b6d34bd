/*
 * Ritual rune item that, when used on a block, places a metal chalk rune block state with a random
 * rune index at the context's m_7494_ position and uses up one item.
 */
package com.lanrinor.items.runes;

import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.ritual.ChalkRuneBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class MetalRitualRune extends Rune {
   @Override 
    public InteractionResult m_6225_(UseOnContext context) {
        // Fails unless the clicked block passes m_60783_ for its UP face and the target position
        // passes either m_46859_ or m_46801_.
        if (
            !context.m_43725_().m_8055_(context.m_8083_()).m_60783_(context.m_43725_(), context.m_8083_(), Direction.UP) ||
            (!context.m_43725_().m_46859_(context.m_8083_().m_7494_()) && 
            !context.m_43725_().m_46801_(context.m_8083_().m_7494_()))
            ) {
            return InteractionResult.FAIL;
        }

        context.m_43725_().m_46597_(context.m_8083_().m_7494_(), 
        BlockInit.CHALK_RUNE.get().m_49966_()
            .m_61124_(ChalkRuneBlock.RUNEINDEX, (int)Math.floor(Math.random() * (ChalkRuneBlock.RUNEINDEX.m_6908_().size())))
            .m_61124_(ChalkRuneBlock.METAL, true)
            .m_61124_(ChalkRuneBlock.ACTIVATED, false)
            .m_61124_(BlockStateProperties.f_61362_, context.m_43725_().m_46801_(context.m_8083_().m_7494_())));
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
