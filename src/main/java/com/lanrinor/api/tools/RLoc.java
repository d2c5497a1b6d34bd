/*
 * Builds resource locations under the fixed namespace "mna" from a path.
 */
package com.lanrinor.api.tools;

import net.minecraft.resources.ResourceLocation;

public class RLoc {
	public static ResourceLocation create(String path) {
		return new ResourceLocation("mna", path);
	}
}
