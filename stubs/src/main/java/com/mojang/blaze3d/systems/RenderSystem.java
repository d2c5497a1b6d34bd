// Stand-in, not the engine's code.
package com.mojang.blaze3d.systems;
import net.minecraft.resources.ResourceLocation;
/**
 * Each method is empty here, whereas the engine's versions change GL state.
 */
public class RenderSystem {
	public static void depthMask(boolean flag) { }
	public static void disableCull() { }
	public static void enableCull() { }
	public static void disableBlend() { }
	public static void setShaderTexture(int unit, ResourceLocation texture) { }
}
