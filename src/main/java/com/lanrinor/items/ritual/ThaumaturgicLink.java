/*
 * Stores a location id on an item stack and reads it back. The id is kept as a plain string in the
 * stack's tag, and the getter parses it into a ResourceLocation on each call.
 */
package com.lanrinor.items.ritual;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// A link holds the id of a biome or structure under "location_key".
public class ThaumaturgicLink extends Item {
	public ThaumaturgicLink() {
		super(new Item.Properties().m_41487_(1));
	}

	public void setLocationKey(ItemStack stack, ResourceLocation key) {
		stack.m_41784_().m_128359_("location_key", key.toString());
	}

	public ResourceLocation getLocationKey(ItemStack stack) {
		// Gives null when the stack has no tag or the tag lacks the key, so callers must check
		// before use.
		if (!stack.m_41782_() || !stack.m_41783_().m_128441_("location_key"))
			return null;
		return ResourceLocation.m_135820_(stack.m_41783_().m_128461_("location_key"));
	}
}
