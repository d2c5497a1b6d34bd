/*
 * Declares the mod's item and entity-type tag keys in RLoc's namespace, and answers membership
 * questions against them.
 */
package com.lanrinor.api.tools;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's tags and tag look-ups.
 */
public class MATags {
	public static class Items {
		public static final TagKey<Item> GREATER_MOTES = TagKey.m_203882_(Registries.f_256913_, RLoc.create("greater_motes"));
	}

	public static class EntityTypes {
		public static final TagKey<EntityType<?>> WOODLAND_CREATURES = TagKey.m_203882_(Registries.f_256939_, RLoc.create("woodland_creatures"));
	}

	public static boolean isItemIn(Item item, TagKey<Item> tag) {
		// Wraps the item in a fresh stack on each call only to run the stack's tag test.
		return new ItemStack(item).m_204117_(tag);
	}

	public static List<EntityType<?>> getEntitiesOnTag(TagKey<EntityType<?>> tag) {
		// Walks every registered entity type on each call. The result is a new list in registry
		// iteration order, and it is empty when no type carries the tag.
		return ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(type -> type.m_204039_(tag)).collect(Collectors.toList());
	}
}
