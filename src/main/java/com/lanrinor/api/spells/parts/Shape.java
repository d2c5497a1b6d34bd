package com.lanrinor.api.spells.parts;

import net.minecraft.resources.ResourceLocation;

/**
 * How a spell reaches its target.
 */
public class Shape {
	protected final ResourceLocation guiIcon;

	public Shape(ResourceLocation guiIcon) {
		this.guiIcon = guiIcon;
	}
}
