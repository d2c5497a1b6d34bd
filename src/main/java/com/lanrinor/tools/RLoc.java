package com.lanrinor.tools;

import net.minecraft.resources.ResourceLocation;

/**
 * The same helper as com.lanrinor.api.tools.RLoc, under the name older files import.
 */
public class RLoc {
	public static ResourceLocation create(String path) {
		return com.lanrinor.api.tools.RLoc.create(path);
	}
}
