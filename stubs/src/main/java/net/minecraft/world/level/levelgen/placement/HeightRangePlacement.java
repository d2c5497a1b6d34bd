// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.*;

public class HeightRangePlacement extends PlacementModifier {
	public final VerticalAnchor min, max;
	public final boolean triangle;
	private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max, boolean triangle) { this.min = min; this.max = max; this.triangle = triangle; }
	public static HeightRangePlacement m_191692_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max, false); }
	public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max, true); }
}
