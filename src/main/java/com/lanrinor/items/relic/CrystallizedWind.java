/*
 * Defines an epic relic item with a custom client-side renderer, a four-line tooltip and a static
 * lookup that reports whether a living entity carries one. The lookup checks the entity's Curios
 * slots first. Only when nothing is found there and the entity is a player does it fall back to
 * scanning the player's main inventory.
 */
package com.lanrinor.items.relic;

import com.lanrinor.api.items.IRelic;
import com.lanrinor.items.ItemInit;
import com.lanrinor.items.renderers.CrystallizedWindRenderer;
import com.lanrinor.tools.InventoryUtilities;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.util.NonNullLazy;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.apache.commons.lang3.mutable.MutableBoolean;

import top.theillusivec4.curios.api.CuriosApi;

public class CrystallizedWind extends Item implements IRelic {
	
	public CrystallizedWind() {
		super(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_().m_41487_(1));
	}

	/**
	 * Registers client extensions whose renderer is built lazily on the first request and reused
	 * afterwards, so the client objects it needs are read only once rendering actually begins.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private final NonNullLazy<BlockEntityWithoutLevelRenderer> ister = NonNullLazy.of(() ->
					new CrystallizedWindRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_()));

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return ister.get();
			}
		});
	}

	@Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The blank lines before and between the two lore entries keep them visually apart, and
        // the superclass's lines follow after them.
        tooltip.add(Component.m_237113_("  "));
        tooltip.add(Component.m_237115_("item.mna.crystallized_wind.lore_1").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("  "));
        tooltip.add(Component.m_237115_("item.mna.crystallized_wind.lore_2").m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
	
	/**
	 * Returns false for a non-player that has no Curios inventory or no matching curio, because
	 * only players get the inventory fallback.
	 */
	public static boolean FindOn(LivingEntity living) {
		// A mutable holder is needed because the Curios lambda cannot assign to a local variable
		// directly.
		MutableBoolean found = new MutableBoolean(false);
		
        CuriosApi.getCuriosInventory(living).ifPresent(x -> {
        	found.setValue(x.findCurios(ItemInit.CRYSTALLIZED_WIND.get()).size() > 0);
        });
        
        if (!found.booleanValue() && (living instanceof Player)) {
        	found.setValue(InventoryUtilities.hasStackInInventory(new ItemStack(ItemInit.CRYSTALLIZED_WIND.get()), false, false, new InvWrapper(((Player)living).m_150109_())));
        }
        
        return found.booleanValue();
	}
}
