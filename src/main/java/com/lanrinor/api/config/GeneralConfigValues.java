package com.lanrinor.api.config;

/**
 * Settings read by the mod's code; filled from GeneralModConfig when the config loads.
 */
public class GeneralConfigValues {
	/** The light pylon lights air whose block light is below this (0-15). */
	public static int LightPylonBrightnessThreshold = 8;
	/** Mana a simulacrum gets for each point of health its caster pays. */
	public static float BrimstonePerHeart = 10f;
}
