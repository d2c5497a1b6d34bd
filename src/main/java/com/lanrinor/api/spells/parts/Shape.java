package com.lanrinor.api.spells.parts;

import net.minecraft.resources.ResourceLocation;

/**
 * How a spell reaches its target.
 */
public class Shape {
	public Shape(ResourceLocation guiIcon) {
	}
}
