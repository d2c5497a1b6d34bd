// Stand-in, not the engine's code.
package net.minecraft.util;

public final class Mth {
	/**
	 * Exact sine; the engine reads a precomputed table, so values differ slightly.
	 */
	public static float m_14031_(float a) { return (float) Math.sin(a); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
	public static int m_14169_(float hue, float sat, float val) { return java.awt.Color.HSBtoRGB(hue, sat, val) & 0xFFFFFF; }
}
