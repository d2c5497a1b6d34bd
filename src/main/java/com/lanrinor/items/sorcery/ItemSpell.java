package com.lanrinor.items.sorcery;

import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTargetHelper;
import com.lanrinor.spells.SpellCaster;
import com.lanrinor.spells.crafting.SpellRecipe;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

/**
 * A spell to cast; the stack's tag holds its recipe (see SpellRecipe.fromNBT).
 */
public class ItemSpell extends Item {

	public ItemSpell() {
		super(new Item.Properties().m_41487_(1));
	}

	/**
	 * Posts the stack's spell on the game bus, then casts it at what the player looks at, so the
	 * images a spell summons do not repeat it; a stack with no spell does nothing.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		SpellRecipe recipe = SpellRecipe.fromNBT(stack.m_41783_());
		if (recipe == null)
			return InteractionResultHolder.m_19098_(stack);
		if (!level.m_5776_()) {
			SpellSource source = new SpellSource(player, hand);
			MinecraftForge.EVENT_BUS.post(new SpellCastEvent(source, recipe, stack));
			SpellCaster.ApplyComponents(recipe, source, SpellTargetHelper.lookTarget(player, player), new SpellContext(level, recipe));
		}
		return InteractionResultHolder.m_19090_(stack);
	}
}
