// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int y) {
	public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }
	public static VerticalAnchor m_158921_() { return new VerticalAnchor(-64); }
}
