// Stand-in, not the engine's code.
package net.minecraft.client.renderer.block.model;
public class BakedQuad {
	public final float[] corners = { 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0 };
}
