/*
 * Lists the affinities, each with an RGB colour whose three parts are 0-255. UNKNOWN and BLOOD
 * stand outside the core six. Both getters return copies, so callers cannot change the stored
 * arrays. toString capitalises only the first letter, so FIRE gives "Fire".
 */
package com.lanrinor.api.affinity;

public enum Affinity {
	UNKNOWN(255, 255, 255),
	ARCANE(160, 60, 230),
	EARTH(120, 85, 40),
	ENDER(60, 10, 100),
	FIRE(255, 110, 20),
	WATER(40, 100, 255),
	WIND(200, 230, 240),
	BLOOD(140, 10, 10);

	private static final Affinity[] CORE_SIX = { ARCANE, EARTH, ENDER, FIRE, WATER, WIND };
	private final int[] color;

	Affinity(int r, int g, int b) {
		this.color = new int[] { r, g, b };
	}

	public static Affinity[] CoreSix() {
		return CORE_SIX.clone();
	}

	/**
	 * The core affinity whose visuals stand for this one; blood shows as arcane.
	 */
	public Affinity getShiftAffinity() {
		return this == BLOOD ? ARCANE : this;
	}

	public int[] getColor() {
		return color.clone();
	}

	@Override
	public String toString() {
		return name().charAt(0) + name().substring(1).toLowerCase();
	}
}
