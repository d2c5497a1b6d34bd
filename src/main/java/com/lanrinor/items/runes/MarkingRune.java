/*
 * Using the item on a block writes a "mark" sub-tag holding that block's position and registry
 * key. getLocation and getMarkedBlock read the two values back for IPositionalItem callers, and
 * both give null until a mark exists. Drawing goes through a MarkingRuneRenderer supplied by the
 * client extension.
 */
package com.lanrinor.items.runes;

import com.lanrinor.api.items.IPositionalItem;
import com.lanrinor.items.renderers.MarkingRuneRenderer;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

// Using the rune on a block marks that block; pylons take two marked runes as the corners of their area.
public class MarkingRune extends Rune implements IPositionalItem<MarkingRune> {
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The mark is written only when the level's f_46443_ flag is false, and the same flag then
		// picks the returned result; using the rune again overwrites the earlier entries.
		if (!context.m_43725_().f_46443_) {
			CompoundTag tag = context.m_43722_().m_41698_("mark");
			tag.m_128365_("pos", NbtUtils.m_129224_(context.m_8083_()));
			tag.m_128359_("block", ForgeRegistries.BLOCKS.getKey(context.m_43725_().m_8055_(context.m_8083_()).m_60734_()).toString());
		}
		return InteractionResult.m_19078_(context.m_43725_().f_46443_);
	}

	@Override
	public BlockPos getLocation(ItemStack stack) {
		CompoundTag tag = stack.m_41737_("mark");
		// Gives null when there is no "mark" sub-tag or it lacks "pos", as on a fresh rune.
		return tag == null || !tag.m_128441_("pos") ? null : NbtUtils.m_129239_(tag.m_128469_("pos"));
	}

	@Override
	public Block getMarkedBlock(ItemStack stack) {
		CompoundTag tag = stack.m_41737_("mark");
		// Gives null when the mark or its "block" entry is missing; otherwise the stored string
		// key is looked up again in the Forge block registry.
		return tag == null || !tag.m_128441_("block") ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("block")));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private MarkingRuneRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Built on the first request and kept in the extension instance, so later renders
				// reuse the same renderer.
				if (renderer == null)
					renderer = new MarkingRuneRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
				return renderer;
			}
		});
	}
}
