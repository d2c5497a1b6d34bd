/*
 * Item that, used on a block with a supporting top face and a suitable space above, places a chalk
 * rune with a random rune index there and spends one point from the stack; it refuses enchanting
 * and shows its remaining uses in the tooltip.
 */
package com.lanrinor.items.ritual;

import com.lanrinor.api.items.TieredItem;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.ritual.ChalkRuneBlock;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class WizardChalk extends TieredItem
{
    public WizardChalk()
    {
        super(new Properties().m_41503_(150));
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        return false;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack)
    {
        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) { return false; }

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        // When this check holds, nothing is placed but SUCCESS is still returned.
        if (context.m_43725_().m_5776_())
        {
            return InteractionResult.SUCCESS;
        }
        else
        {
            // The clicked block must pass the upward-face test and the position above must pass
            // the level's check; otherwise FAIL is returned.
            if (context.m_43725_().m_8055_(context.m_8083_()).m_60783_(context.m_43725_(), context.m_8083_(), Direction.UP) && context.m_43725_().m_46859_(context.m_8083_().m_7494_()))
            {
                // The index is floor(random * count), so with 4 values a roll of 0.9 gives 3; each
                // new rune starts with METAL and ACTIVATED false.
                context.m_43725_().m_46597_(context.m_8083_().m_7494_(), BlockInit.CHALK_RUNE.get().m_49966_().m_61124_(ChalkRuneBlock.RUNEINDEX, (int)Math.floor(Math.random() * (ChalkRuneBlock.RUNEINDEX.m_6908_().size()))).m_61124_(ChalkRuneBlock.METAL, false).m_61124_(ChalkRuneBlock.ACTIVATED, false));

                // Each placed rune costs one point; the callback receives the context's hand.
                context.m_43722_().m_41622_(1, context.m_43723_(), (p) -> {
                    p.m_21190_(context.m_43724_());
                });

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.FAIL;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // For example, values 150 and 40 show 110 uses left.
        int usesLeft = (stack.m_41776_() - stack.m_41773_());
        tooltip.add(Component.m_237110_("item.mna.wizard_chalk_uses", usesLeft));
    }
}
